package com.taltevo.android.access;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;

/** Checks an access requirement for a page, without asking the user for anything. */
public class AccessPageController {

    public static boolean verify(Context context, Access access, boolean quiet) {
        if (!LogonHelper.isLoggedIn()) {
            return false;
        }
        if (access == Access.SERVICE) {
            return CommunityHelper.getCommunityId() != null;
        }
        return true;
    }
}
