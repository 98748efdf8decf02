/*
 * Stand-in: Getui push SDK's device helper (com.igexin.push.f.n, not served): the device
 * values the SDK reports: e() the brand, a(context) the network type, j() the locale, g() and h() the screen
 * width and height, m() refreshes nothing here (the values are read when asked).
 */
package com.igexin.push.f;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Locale;

public final class n_2 {

    private n_2() {
    }

    public static String e() {
        return Build.BRAND;
    }

    @SuppressWarnings("deprecation")
    public static String a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public static String j() {
        return Locale.getDefault().toString();
    }

    public static int g() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int h() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void m() {
    }
}
