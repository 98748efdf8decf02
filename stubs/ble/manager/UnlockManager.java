/* Stand-in for the ITLong BLE library (not served): runs one unlock at a time and hands its outcome to the listener. */
package ble.manager;

import android.content.Context;

import ble.UnlockResultListener;
import ble.callback.UnlockCallback;

public class UnlockManager {
    /** The unlocker's callback: the manager it reports to. */
    public static class UnlockManagerOwner implements UnlockCallback {
        public final UnlockManager manager;

        public UnlockManagerOwner(UnlockManager manager) {
            this.manager = manager;
        }
    }

    public final Context context;
    public final UnlockResultListener listener;
    /** How many unlocks ended, and the last one's codes. */
    public int finished;
    public int lastCode;
    public int lastDetail;

    public UnlockManager(Context context, UnlockResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** An unlock ended (its codes), the next one may start. */
    public synchronized void finish(int code, int detail) {
        finished++;
        lastCode = code;
        lastDetail = detail;
    }
}
