/*
 * Stand-in for FastBle 2.x (not served), under its obfuscated name: BleGattCallback, the connection events.
 */
package f.c.c.c;

import android.bluetooth.BluetoothGatt;

public abstract class a {
    public abstract void onStartConnect();

    public abstract void onConnectFail(f.c.c.d.c device, f.c.c.e.a exception);

    public abstract void onConnectSuccess(f.c.c.d.c device, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, f.c.c.d.c device, BluetoothGatt gatt, int status);
}
