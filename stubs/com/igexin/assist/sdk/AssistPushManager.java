/*
 * Stand-in: Getui push SDK's vendor channel (com.igexin.assist.sdk.AssistPushManager,
 * not served): hands silent hours and turning off to the phone maker's push. None runs here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.assist.sdk;
import android.content.Context;

public class AssistPushManager {

    private static final AssistPushManager INSTANCE = new AssistPushManager();

    public static AssistPushManager getInstance() {
        return INSTANCE;
    }

    public void setSilentTime(Context context, int beginHour, int duration) {
    }

    public void turnOffPush(Context context) {
    }
}
