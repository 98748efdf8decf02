package com.taltevo.android.push;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;

/**
 * The push channel's identity of this device, sent with logon and system-info requests. It is null until a push
 * channel registers (the OPPO channel through its stand-in service, see ZlPushManager).
 */
public class PushPreferences {
    private static final String KEY_PUSH_IDENTIFY = "push_identify";

    public static String getPushIdentify() {
        return BasePreferences.getString(ModuleApplication.getContext(), KEY_PUSH_IDENTIFY, null);
    }

    static void savePushIdentify(String identify) {
        BasePreferences.saveString(ModuleApplication.getContext(), KEY_PUSH_IDENTIFY, identify);
    }
}
