package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.punch.R;

import app.punch.listener2.WifiPunchStatusClickListener;

/** Status line of the WiFi punch: with WiFi switched off a tap offers the WiFi settings. */
public class WifiPunchStatusAreaView extends PunchStatusAreaView {

    public WifiPunchStatusAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onStatusClick() {
        if (!NetHelper.isWifiOpened(getContext())) {
            showSettingsDialog(R.string.oa_punch_wifi_off, new WifiPunchStatusClickListener(this));
        } else {
            startLocate();
        }
    }
}
