/* Stand-in for the ITLong BLE library (not served): Bluetooth LE scans, handed on to Android's BluetoothLeScanner. */
package ble.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

public class BleManager {
    /** A scan's callback (Android's). */
    public abstract static class ScanCallback extends android.bluetooth.le.ScanCallback {
    }

    public static volatile BleManager instance;
    private final Context context;
    private ScanCallback current;

    public BleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    public void startScan(ScanCallback callback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            current = callback;
            scanner.startScan(callback);
        }
    }

    public void stopScan() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null && current != null) {
            scanner.stopScan(current);
            current = null;
        }
    }
}
