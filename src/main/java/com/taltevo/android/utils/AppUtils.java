package com.taltevo.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtils {

    /** The app's label as the system shows it. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }
}
