/*
 * Stand-in: the Tencent X5 (TBS) browser core's logger (com.tencent.smtt.utils.TbsLog), not served.
 * Only the calls the app makes, written to android.util.Log.
 */
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
