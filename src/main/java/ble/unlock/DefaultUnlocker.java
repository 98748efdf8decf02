package ble.unlock;

import android.content.Context;

import ble.callback.UnlockCallback;
import ble.core.BleConnection;

public class DefaultUnlocker extends BleUnlocker implements BleConnection.ConnectionListener {
    public DefaultUnlocker(Context context, UnlockCallback callback) {
        super(context, callback);
    }

}
