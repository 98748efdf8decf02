/* Stand-in for the ITLong BLE library (not served): a lock key: its lock's id and the signal it opens from. */
package ble.model;

public class KeyRecord {
    public String deviceId;
    /** The weakest signal (dBm, as a positive number) at which the lock is near enough. */
    public int rssi;
}
