package ble.unlock;

import com.taltevo.android.app.StringFog;

import ble.crypto.CryptoUtils;
import ble.manager.UnlockManager;
import ble.util.LogTags;
import ble.util.PacketUtils;

import java.util.Objects;

public class VerifyTask implements Runnable {
    public final DefaultUnlocker owner;
    public final byte[] key;
    public final String projectId;
    public final byte[] nonce;
    public final String token;

    public VerifyTask(DefaultUnlocker defaultUnlocker, byte[] key, String projectId, String token, byte[] nonce) {
        this.owner = defaultUnlocker;
        this.key = key;
        this.projectId = projectId;
        this.token = token;
        this.nonce = nonce;
    }

    public void run() {
        try {
            this.owner.session.config = CryptoUtils.createVerifyConfig(this.key, this.projectId, this.token, this.nonce);
            PacketUtils.format(this.owner.session.config.payload);
            PacketUtils.format(this.owner.session.config.extraPayload);
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            String tag = LogTags.TAG;
        } catch (Exception e) {
            e.printStackTrace();
        }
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
