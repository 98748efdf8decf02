/* Stand-in for the ITLong BLE library's background service (not served): does nothing; the unlocker stops it. */
package com.itlong.jiarbleaar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BleService extends Service {
    /** The service's tag. */
    public static final String e = "BleService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
