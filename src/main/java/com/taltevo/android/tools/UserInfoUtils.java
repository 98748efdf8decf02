package com.taltevo.android.tools;

import com.taltevo.rest.user.user.UserInfo;

/** Readings of the signed-on user's info. */
public class UserInfoUtils {

    /** Whether the user has passed real-name authentication. */
    public static boolean isRealName(UserInfo userInfo) {
        return userInfo != null && Byte.valueOf((byte) 1).equals(userInfo.getRealNameFlag());
    }
}
