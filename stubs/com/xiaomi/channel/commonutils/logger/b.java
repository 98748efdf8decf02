/*
 * Stand-in: Xiaomi push SDK's logger (com.xiaomi.channel.commonutils.logger.b), not served. Only the
 * call the app makes: a_7(String), the obfuscated "log this message", written to android.util.Log.
 */
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class b {

    private static final String TAG = "MiPush";

    public static void a_7(String msg) {
        Log.i(TAG, msg);
    }
}
