/* Stand-in for the ITLong BLE library (not served): a lock found nearby: its Bluetooth addresses and ids. */
package ble.model;

import java.util.HashSet;

public class DeviceRecord {
    public HashSet<String> addresses;
    public String fullId;
    public String deviceId;
}
