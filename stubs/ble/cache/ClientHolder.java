/* Stand-in for the ITLong BLE library (not served): holds the app's listener of found locks. */
package ble.cache;

import ble.UnlockResultListener;

public final class ClientHolder {
    private static final ClientHolder INSTANCE = new ClientHolder();
    public volatile UnlockResultListener listener;

    public static ClientHolder getInstance() {
        return INSTANCE;
    }
}
