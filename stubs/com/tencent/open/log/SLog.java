/*
 * Stand-in: the Tencent QQ open SDK's logger (com.tencent.open.log.SLog), not served. Only the calls
 * the app makes, written to android.util.Log.
 */
package com.tencent.open.log;

import android.util.Log;

public class SLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
