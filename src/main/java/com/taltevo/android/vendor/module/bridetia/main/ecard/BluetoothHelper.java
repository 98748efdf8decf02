package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** Whether Bluetooth is on for an e-card key's Bluetooth open; tells the user to turn it on when asked to. */
public class BluetoothHelper {
    private final BaseFragmentActivity activity;

    public BluetoothHelper(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    public boolean checkBluetoothStatus(boolean prompt) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        boolean on = adapter != null && adapter.isEnabled();
        if (!on && prompt) {
            activity.showWarningTopTip(R.string.bridetia_bluetooth_off);
        }
        return on;
    }
}
