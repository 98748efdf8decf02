package com.taltevo.android.access;

import android.content.Context;

import com.taltevo.android.user.account.LogonActivity;

/** Checks an access requirement before an action; a guest is asked to log in. */
public class AccessController {

    public static boolean verify(Context context, Access access) {
        if (AccessPageController.verify(context, access, false)) {
            return true;
        }
        if (context != null && !AccessPageController.verify(context, Access.AUTH, true)) {
            LogonActivity.fromTourist(context);
        }
        return false;
    }
}
