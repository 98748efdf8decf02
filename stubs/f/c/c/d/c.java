/*
 * Stand-in for FastBle 2.x (not served), under its obfuscated name: BleDevice, a scanned device with its advertising
 * data, as the app extends it: b = scan record, e = name read from it, f = firmware version, g = new-protocol lock.
 */
package f.c.c.d;

import android.bluetooth.BluetoothDevice;

public class c {
    public BluetoothDevice a;
    public byte[] b;
    public int d;
    public String e;
    public String f;
    public boolean g;

    public c(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.a = device;
        this.d = rssi;
        this.b = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return a;
    }

    /** The advertised name. */
    public String b() {
        return a == null ? null : a.getName();
    }

    /** The MAC address. */
    public String c() {
        return a == null ? null : a.getAddress();
    }
}
