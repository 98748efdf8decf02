/*
 * Takes the result of a Bluetooth check and either starts a scan for nearby doors or answers at
 * once. The key, the list of scanned devices, the context and the LiveData are held so the scan
 * callback can report into the same result. BridetiaController.checkBluetoothStatus calls
 * isBleDone synchronously on the caller's thread.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.ArrayList;

/** The key list's Bluetooth check: when Bluetooth can scan, a scan marks the keys whose doors are nearby. */
public final class BluetoothStatusCallback implements BridetiaController.BluetoothStatusCallback {
    public final BridetiaKey key;
    public final ArrayList<BridetiaDevice> scannedDevices;
    public final Context context;
    public final MutableLiveData<BridetiaKey> result;

    public BluetoothStatusCallback(BridetiaKey key, ArrayList<BridetiaDevice> scannedDevices, Context context,
            MutableLiveData<BridetiaKey> result) {
        this.key = key;
        this.scannedDevices = scannedDevices;
        this.context = context;
        this.result = result;
    }

    @Override
    public void isBleDone(boolean supportBle, boolean enableBle, boolean enableLocation) {
        // A scan runs only when Bluetooth is supported and on and the location permission is
        // granted; if any of the three fails, no scan runs.
        if (supportBle && enableBle && enableLocation) {
            // The same key, device list and LiveData go to the scan callback, so whatever it posts
            // lands in the same result.
            BridetiaController.instance().scan(context,
                    new DataRepository.NearbyDoorsScanCallback(key, scannedDevices, context, result));
        } else {
            // Posts the key as it came in, so the observer still gets an answer when no scan can
            // run. setValue must be called on the main thread.
            result.setValue(key);
        }
    }
}
