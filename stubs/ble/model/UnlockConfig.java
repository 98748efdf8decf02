/* Stand-in for the ITLong BLE library (not served): the packets an unlock writes to the lock. */
package ble.model;

public class UnlockConfig {
    public byte[] payload;
    public byte[] extraPayload;
}
