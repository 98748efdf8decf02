/* Stand-in for the ITLong BLE library (not served): the store of the user's lock keys, one per application. */
package ble.key;

import android.content.Context;

public final class KeyStore {
    private static KeyStore instance;
    public final Context context;

    private KeyStore(Context context) {
        this.context = context;
    }

    public static synchronized KeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new KeyStore(context.getApplicationContext());
        }
        return instance;
    }
}
