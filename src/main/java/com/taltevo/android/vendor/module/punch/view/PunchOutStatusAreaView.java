/*
 * Status line of the go-out punch: a tap opens a settings dialog when GPS is off, and otherwise
 * goes to the address listener.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.vendor.module.punch.R;

import app.punch.listener2.PunchOutStatusClickListener;

/** Status line of the go-out punch: the located address; with location off a tap offers the settings. */
public class PunchOutStatusAreaView extends PunchStatusAreaView {

    public interface OnAddressClickListener {
        void onClick();
    }

    private OnAddressClickListener onAddressClickListener;

    public PunchOutStatusAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    @Override
    protected void onStatusClick() {
        // Uses the same GPS-only check as the location punch.
        if (!LocatePunchStatusAreaView.isLocationEnabled(getContext())) {
            showSettingsDialog(R.string.oa_punch_location_off, new PunchOutStatusClickListener(this));
        } else if (onAddressClickListener != null) {
            onAddressClickListener.onClick();
        }
    }
}
