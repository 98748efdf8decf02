/* Stand-in for the ITLong BLE library (not served): the log tag. */
package ble.util;

public final class LogTags {
    public static final String TAG = "ble";

    private LogTags() {
    }
}
