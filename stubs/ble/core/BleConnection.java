/*
 * Stand-in for the ITLong BLE library (not served): the GATT connection to a lock, handed on to Android's BluetoothGatt:
 * state 0 disconnected, 1 connecting, 2 connected; writes go to the first writable characteristic of the lock's
 * services. Once an unlocker's connection is up, its packets are written (ConnectionWaiter) and each answer of the lock
 * is handed to a ResponseHandler. A stand-in lock (bridetialock.ItlongLock) at the device's address accepts the
 * connection and answers the packets in place of the radio.
 */
package ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import bridetialock.ItlongLock;

public class BleConnection {
    /** Told of each change of the connection's state. */
    public interface ConnectionListener {
        void onConnectionState(int state);
    }

    public final Context context;
    public volatile BluetoothGatt gatt;
    public volatile int state;
    public ConnectionListener listener;
    private volatile ItlongLock lock;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && state == 2) {
                return;
            }
            state = newState == BluetoothProfile.STATE_CONNECTED ? 2 : newState == BluetoothProfile.STATE_CONNECTING ? 1 : 0;
            if (state == 2) {
                g.discoverServices();
            }
            if (listener != null) {
                listener.onConnectionState(state);
            }
            Runnable waiter = state == 2 ? engine("ConnectionWaiter", null) : null;
            if (waiter != null) {
                new Thread(waiter).start();
            }
        }
    };

    /**
     * The unlock engine's own runnable (ble.unlock.ConnectionWaiter, or ResponseHandler with the lock's answer) for the
     * unlocker listening here; none for another listener. By name: the engine is built after the stand-ins.
     */
    private Runnable engine(String name, byte[] answer) {
        try {
            Class<?> unlocker = Class.forName("ble.unlock.BleUnlocker");
            if (!unlocker.isInstance(listener)) {
                return null;
            }
            Class<?> type = Class.forName("ble.unlock." + name);
            return (Runnable) (answer == null ? type.getConstructor(unlocker).newInstance(listener)
                    : type.getConstructor(unlocker, byte[].class).newInstance(listener, answer));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public BleConnection(Context context) {
        this.context = context;
    }

    public void connect(BluetoothDevice device) {
        if (device != null) {
            state = 1;
            gatt = device.connectGatt(context, false, callback);
            lock = ItlongLock.at(device.getAddress());
            if (lock != null && gatt != null) {
                final BluetoothGatt connected = gatt;
                BleRuntime.getInstance().handler.post(() -> callback.onConnectionStateChange(connected,
                        BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
            }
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
        if (lock != null) {
            byte[] answer = lock.receive(packet);
            Runnable handler = answer == null ? null : engine("ResponseHandler", answer);
            if (handler != null) {
                BleRuntime.getInstance().handler.post(handler);
            }
            return true;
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
