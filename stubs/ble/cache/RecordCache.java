/* Stand-in for the ITLong BLE library (not served): the locks found nearby, the nearest first. */
package ble.cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ble.model.DeviceRecord;

public final class RecordCache {
    public static final List<DeviceRecord> records = new CopyOnWriteArrayList<>();

    private RecordCache() {
    }
}
