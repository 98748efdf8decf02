/* Stand-in for the ITLong BLE library (not served): the listener of an unlock's outcome. */
package ble;

public interface UnlockResultListener {
    void onSuccess(String result);

    void onFailed(String message);
}
