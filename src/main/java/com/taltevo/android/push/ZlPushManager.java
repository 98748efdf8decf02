package com.taltevo.android.push;

/** The app's push manager: keeps the identity that a push channel registered for this device. */
public class ZlPushManager {

    /** Saves the channel's identity (its prefix and registration id); logon and system-info requests send it. */
    public static void savePushIdentify(String identify) {
        PushPreferences.savePushIdentify(identify);
    }
}
