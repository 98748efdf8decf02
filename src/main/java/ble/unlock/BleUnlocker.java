package ble.unlock;

import android.content.Context;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.itlong.jiarbleaar.service.BleService;

import ble.callback.UnlockCallback;
import ble.core.BleConnection;
import ble.core.BleRuntime;
import ble.key.KeyStore;
import ble.manager.UnlockManager;
import ble.model.UnlockRequest;
import ble.model.UnlockSession;
import ble.util.LogTags;

import java.util.Objects;

public class BleUnlocker implements BleConnection.ConnectionListener {
    public BleConnection bleConnection;
    public volatile UnlockSession session;
    public UnlockCallback callback;
    // Gives up the unlock attempt when no result arrived in time.
    public Runnable timeoutTask = new Runnable() {
        public void run() {
            StringFog.decrypt("");
            String tag = LogTags.TAG;
            BleRuntime.getInstance().handler.removeCallbacks(reconnectTask);
            BleConnection connection = bleConnection;
            connection.disconnect();
            connection.close();
            UnlockManager manager = ((UnlockManager.UnlockManagerOwner) callback).manager;
            manager.finish(0, 0);
            session = null;
            ready = true;
        }
    };
    public int retryDelay = 800;
    // Keeps retrying the GATT connection while a session is active.
    public Runnable reconnectTask = new Runnable() {
        public void run() {
            StringFog.decrypt("");
            String tag = LogTags.TAG;
            if (session != null) {
                Objects.requireNonNull(KeyStore.getInstance(bleConnection.context));
                BleConnection bleConnection = BleUnlocker.this.bleConnection;
                if (bleConnection.gatt != null) {
                    bleConnection.gatt.connect();
                }
                BleRuntime.getInstance().handler.postDelayed(reconnectTask, retryDelay);
            }
        }
    };
    public boolean ready = true;

    public BleUnlocker(Context context, UnlockCallback callback) {
        this.bleConnection = new BleConnection(context);
        this.bleConnection.listener = this;
        this.callback = callback;
    }

    public void onConnectionState(int state) {
        if (state != 0) {
            if (state == 2) {
                BleRuntime.getInstance().handler.removeCallbacks(reconnectTask);
            }
        } else if (session != null) {
            BleRuntime.getInstance().handler.postDelayed(new Runnable() {
                public void run() {
                    if (session != null) {
                        bleConnection.connect(session.getTarget(bleConnection.context));
                    }
                }
            }, 150);
        }
    }

    public boolean startUnlock(UnlockRequest unlockRequest, Runnable authTask) {
        StringFog.decrypt("");
        boolean result;
        int state = bleConnection.state;
        StringFog.decrypt("");
        String tag = LogTags.TAG;
        if (bleConnection.state == 0 && ready) {
            ready = false;
            UnlockManager manager = ((UnlockManager.UnlockManagerOwner) callback).manager;
            Context context = manager.context;
            String serviceTag = BleService.e;
            context.stopService(new Intent(context, BleService.class));
            session = new UnlockSession();
            session.request = unlockRequest;
            new Thread(authTask).start();
            Objects.requireNonNull(KeyStore.getInstance(this.bleConnection.context));
            retryDelay = 800;
            BleRuntime.getInstance().handler.postDelayed(timeoutTask, 5000);
            BleRuntime.getInstance().handler.postDelayed(reconnectTask, retryDelay);
            bleConnection.connect(session.getTarget(bleConnection.context));
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
