/*
 * Stand-in for the ITLong BLE library (not served): the GATT connection to a lock, handed on to Android's BluetoothGatt:
 * state 0 disconnected, 1 connecting, 2 connected; writes go to the first writable characteristic of the lock's
 * services.
 */
package ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

public class BleConnection {
    /** Told of each change of the connection's state. */
    public interface ConnectionListener {
        void onConnectionState(int state);
    }

    public final Context context;
    public volatile BluetoothGatt gatt;
    public volatile int state;
    public ConnectionListener listener;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            state = newState == BluetoothProfile.STATE_CONNECTED ? 2 : newState == BluetoothProfile.STATE_CONNECTING ? 1 : 0;
            if (state == 2) {
                g.discoverServices();
            }
            if (listener != null) {
                listener.onConnectionState(state);
            }
        }
    };

    public BleConnection(Context context) {
        this.context = context;
    }

    public void connect(BluetoothDevice device) {
        if (device != null) {
            state = 1;
            gatt = device.connectGatt(context, false, callback);
        }
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        state = 0;
    }

    /** Writes a packet; false while the connection cannot take it. */
    @SuppressWarnings("deprecation")
    public boolean write(byte[] packet) {
        BluetoothGatt g = gatt;
        if (g == null || state != 2) {
            return false;
        }
        for (BluetoothGattService service : g.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                    characteristic.setValue(packet);
                    return g.writeCharacteristic(characteristic);
                }
            }
        }
        return false;
    }
}
