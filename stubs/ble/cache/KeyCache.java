/* Stand-in for the ITLong BLE library (not served): the lock keys the scan matches adverts against. */
package ble.cache;

import java.util.ArrayList;
import java.util.List;

import ble.model.KeyRecord;

public final class KeyCache {
    private static final KeyCache INSTANCE = new KeyCache();
    public List<KeyRecord> records = new ArrayList<>();

    public static KeyCache getInstance() {
        return INSTANCE;
    }
}
