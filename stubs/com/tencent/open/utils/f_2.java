/*
 * Stand-in: the Tencent QQ open SDK's per-app settings (com.tencent.open.utils.f), not served. The SDK fetches
 * them from QQ's server, which is not available: no setting is ever received, so every switch reads off.
 */
package com.tencent.open.utils;

import android.content.Context;

public class f_2 {

    public static f_2 a(Context context, String appId) {
        return new f_2();
    }

    public boolean b(String key) {
        return false;
    }
}
