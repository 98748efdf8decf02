package com.taltevo.android.user.profile;

/** Helpers for showing the user's profile. */
public class ProfileUtils {

    /** The phone with the four digits before its last four hidden, e.g. 138****5678; a short one as it is. */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        int end = phone.length() - 4;
        return phone.substring(0, end - 4) + "****" + phone.substring(end);
    }
}
