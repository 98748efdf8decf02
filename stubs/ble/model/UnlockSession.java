/* Stand-in for the ITLong BLE library (not served): one unlock under way: its request and packets. */
package ble.model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class UnlockSession {
    public UnlockRequest request;
    public volatile UnlockConfig config;

    /** The lock to connect to. */
    public BluetoothDevice getTarget(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager.getAdapter().getRemoteDevice(request.address);
    }
}
