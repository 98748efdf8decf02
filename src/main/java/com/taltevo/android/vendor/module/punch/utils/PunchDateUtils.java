package com.taltevo.android.vendor.module.punch.utils;

import java.util.Calendar;

/** Day arithmetic of the punch screens. */
public class PunchDateUtils {

    /** Today at midnight, in ms. */
    public static long getTodayTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
