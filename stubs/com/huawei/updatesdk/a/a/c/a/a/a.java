/*
 * Stand-in: the Huawei update SDK's logger (com.huawei.updatesdk.a.a.c.a.a.a), not served. Only the calls
 * the SDK's d_2 makes, written to android.util.Log.
 */
package com.huawei.updatesdk.a.a.c.a.a;

import android.util.Log;

public class a {

    public static void a(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
