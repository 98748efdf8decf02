/*
 * Checks whether the phone's Bluetooth adapter is on, and opens one lock chosen by its hardware
 * id. openDoor listens to the device list published by the ScanViewModel and asks it to refresh.
 * It hands the first device whose key matches to LockViewModel.openDoor. At most one such listener
 * is kept, in pendingObserver.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.LockViewModel;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.ScanViewModel;

import java.util.ArrayList;
import com.taltevo.android.vendor.module.bridetia.R;

/** An e-card key's Bluetooth open: whether Bluetooth is on (telling the user to turn it on when asked to), the open. */
public class BluetoothHelper {
    private final BaseFragmentActivity activity;
    private Observer<ArrayList<LockDevice>> pendingObserver;

    public BluetoothHelper(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * No Bluetooth service or no adapter counts as off. prompt only decides whether the user sees
     * the warning; the return value is the same either way.
     */
    public boolean checkBluetoothStatus(boolean prompt) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        boolean on = adapter != null && adapter.isEnabled();
        if (!on && prompt) {
            activity.showWarningTopTip(R.string.bridetia_bluetooth_off);
        }
        return on;
    }

    /** Opens the door of the lock with this hardware id: a scan finds it among the nearby locks that the keys open. */
    public void openDoor(String hardwareId, ScanViewModel scanViewModel, LockViewModel lockViewModel) {
        // A newer request replaces an older one that is still waiting, so only the latest hardware
        // id can open a door.
        if (pendingObserver != null) {
            scanViewModel.getDeviceList().removeObserver(pendingObserver);
        }
        pendingObserver = new Observer<ArrayList<LockDevice>>() {
            @Override
            public void onChanged(ArrayList<LockDevice> devices) {
                for (LockDevice device : devices) {
                    // A null hardwareId never matches, so that listener stays until the next
                    // openDoor call or the end of the activity's lifecycle.
                    if (hardwareId != null && hardwareId.equals(device.getKey().getHardwareId())) {
                        // The observer is removed before the door is opened, so later list updates
                        // cannot open it a second time.
                        scanViewModel.getDeviceList().removeObserver(this);
                        pendingObserver = null;
                        lockViewModel.openDoor(device);
                        return;
                    }
                }
            }
        };
        // The observer is bound to the activity's lifecycle, and it is registered before the
        // refresh is asked for.
        scanViewModel.getDeviceList().observe(activity, pendingObserver);
        scanViewModel.refresh(true);
    }
}
