package ble.unlock;

import com.taltevo.android.app.StringFog;

import ble.crypto.CryptoUtils;
import ble.manager.UnlockManager;
import ble.util.LogTags;

import java.util.Objects;

public class AuthTask implements Runnable {
    public final DefaultUnlocker owner;
    public final byte[] key;
    public final String projectId;
    public final String token;

    public AuthTask(DefaultUnlocker defaultUnlocker, byte[] key, String projectId, String token) {
        this.owner = defaultUnlocker;
        this.key = key;
        this.projectId = projectId;
        this.token = token;
    }

    public void run() {
        try {
            this.owner.session.config = CryptoUtils.createAuthConfig(this.key, this.projectId, this.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringFog.decrypt("");
        String tag = LogTags.TAG;
        if (this.owner.session.config != null) {
            Objects.requireNonNull((UnlockManager.UnlockManagerOwner) this.owner.callback);
        } else {
            this.owner.bleConnection.disconnect();
            this.owner.ready = true;
            String message = StringFog.decrypt("");
            ((UnlockManager.UnlockManagerOwner) this.owner.callback).manager.listener.onFailed(message);
        }
    }
}
