package com.taltevo.android.app;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

/** The session: whether someone is logged in (UserInfoCache.logon saves the logon state 3), and logging out. */
public class LogonHelper {

    public static boolean isLoggedIn() {
        return UserInfoCache.getLogonState() == 3;
    }

    /** Drops the session: the cached logon and the token the requests send. */
    public static void offLine(Context context) {
        UserInfoCache.offLine();
        NetworkSdkPreferences.offLine(context);
    }
}
