/* Stand-in for the ITLong BLE library (not served): what an unlocker reports to (see UnlockManager.UnlockManagerOwner). */
package ble.callback;

public interface UnlockCallback {
}
