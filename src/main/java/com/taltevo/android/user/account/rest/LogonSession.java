package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.user.LogonCommandResponse;

/**
 * Saves the session of a logon the server accepted, so that {@code LogonHelper.isLoggedIn()} holds and the requests
 * send its token: the logon requests call it before their callback hears of the reply. (UserInfoCache's keys are
 * hidden strings that coincide, so what is saved last wins: the logon itself comes last.)
 */
public final class LogonSession {

    private LogonSession() {
    }

    public static void save(Context context, String account, Integer regionCode, int logonMethod,
            LogonCommandResponse response) {
        if (response == null) {
            return;
        }
        // the logon method first: its hidden key is the logon state's, which logon() then sets
        UserInfoCache.saveLogonMethod(logonMethod);
        UserInfoCache.logon(account, regionCode == null ? 0 : regionCode, response);
        NetworkSdkPreferences.logonSuccess(context, response.getLoginToken(),
                NetworkSdkPreferences.getContentServer(context));
    }
}
