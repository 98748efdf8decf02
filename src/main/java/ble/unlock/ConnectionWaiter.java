package ble.unlock;

import android.os.SystemClock;

import com.taltevo.android.app.StringFog;

import ble.util.LogTags;

public class ConnectionWaiter implements Runnable {
    public final BleUnlocker unlocker;

    public ConnectionWaiter(BleUnlocker unlocker) {
        this.unlocker = unlocker;
    }

    // Writes the session's payloads, retrying until the connection accepts them.
    public void run() {
        if (unlocker.session != null) {
            do {
                SystemClock.sleep(100);
                if (unlocker.session == null) {
                    return;
                }
            } while (!unlocker.bleConnection.write(unlocker.session.config.payload));
            StringFog.decrypt("");
            String tag = LogTags.TAG;
            if (unlocker.session != null) {
                if (unlocker.session.config.extraPayload != null) {
                    do {
                        SystemClock.sleep(100);
                        if (unlocker.session == null) {
                            return;
                        }
                    } while (!unlocker.bleConnection.write(unlocker.session.config.extraPayload));
                }
            }
        }
    }
}
