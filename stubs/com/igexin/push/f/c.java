/*
 * Stand-in: Getui push SDK's helpers (com.igexin.push.f.c, not served): e() clears the SDK's
 * old logs, b(context) says whether notifications are on, c(host) whether a host is the SDK's own.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.f;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class c {

    private c() {
    }

    public static void e() {
    }

    public static boolean b(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean c(String host) {
        return false;
    }
}
