package com.taltevo.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Questions about the device's system and installed apps. */
public class OSUtils {

    /** Whether an app with that package name is installed. */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
