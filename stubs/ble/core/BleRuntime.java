/* Stand-in for the ITLong BLE library (not served): the library's worker thread and the main-thread handler. */
package ble.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class BleRuntime {
    private static BleRuntime instance;
    public final Handler handler;
    public final Handler callbackHandler;

    private BleRuntime() {
        HandlerThread thread = new HandlerThread("ble");
        thread.start();
        handler = new Handler(thread.getLooper());
        callbackHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized BleRuntime getInstance() {
        if (instance == null) {
            instance = new BleRuntime();
        }
        return instance;
    }
}
