/*
 * Stand-in: Getui push SDK's notification helper (com.igexin.push.core.o, not served): shows
 * the notifications of push messages. None come here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.core;
import android.content.Intent;

import com.igexin.push.extension.mod.PushTaskBean;

import org.json.JSONObject;

public class o {

    private static final o INSTANCE = new o();

    public static o a() {
        return INSTANCE;
    }

    public static boolean b() {
        return false;
    }

    public boolean a(String taskId, String messageId, String actionId) {
        return false;
    }

    public boolean a(JSONObject message, PushTaskBean bean) {
        return false;
    }

    public void a(Intent intent) {
    }

    public void e() {
    }
}
