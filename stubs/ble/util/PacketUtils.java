/* Stand-in for the ITLong BLE library (not served): a packet as hex for the log. */
package ble.util;

public final class PacketUtils {
    private PacketUtils() {
    }

    public static String format(byte[] packet) {
        if (packet == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : packet) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
