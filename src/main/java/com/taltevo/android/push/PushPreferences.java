package com.taltevo.android.push;

/**
 * The push channel's identity of this device, sent with logon and system-info requests. No push service runs here
 * (push is outside code without a served library), so none is ever registered and it stays null.
 */
public class PushPreferences {
    private static String pushIdentify;

    public static String getPushIdentify() {
        return pushIdentify;
    }
}
