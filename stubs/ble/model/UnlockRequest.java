/* Stand-in for the ITLong BLE library (not served): an unlock asked for: the lock's Bluetooth address. */
package ble.model;

public class UnlockRequest {
    public String address;
}
