/*
 * Stand-in: Meizu push SDK's logger (com.meizu.cloud.pushinternal.DebugLogger), not served. Only the
 * calls the app makes, written to android.util.Log.
 */
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
