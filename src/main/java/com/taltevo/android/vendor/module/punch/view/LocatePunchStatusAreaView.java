/*
 * Status line of the location punch: a tap opens a settings dialog when GPS is off, and otherwise
 * starts locating through the parent class.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.location.LocationManager;
import android.util.AttributeSet;

import com.taltevo.android.vendor.module.punch.R;

import app.punch.listener2.LocatePunchStatusClickListener;

/** Status line of the location punch: with location switched off a tap offers the location settings. */
public class LocatePunchStatusAreaView extends PunchStatusAreaView {

    public LocatePunchStatusAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the GPS provider counts, and a missing LocationManager reads as off;
     * PunchOutStatusAreaView reuses this check.
     */
    static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onStatusClick() {
        if (!isLocationEnabled(getContext())) {
            showSettingsDialog(R.string.oa_punch_location_off, new LocatePunchStatusClickListener(this));
        } else {
            startLocate();
        }
    }
}
