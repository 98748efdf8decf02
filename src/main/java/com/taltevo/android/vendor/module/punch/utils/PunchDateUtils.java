package com.taltevo.android.vendor.module.punch.utils;

import com.taltevo.android.utils.DateUtils;

import java.util.Calendar;

/** Day arithmetic of the punch screens. */
public class PunchDateUtils {

    /** Today at midnight, in ms. */
    public static long getTodayTime() {
        return DateUtils.getDayMinTimes(System.currentTimeMillis());
    }

    /** The first day of the month of time, at midnight, in ms. */
    public static long getMonthTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Whether the two times fall on the same day. */
    public static boolean isSimpleDate(long time1, long time2) {
        return DateUtils.isSameDay(time1, time2);
    }

    /** Whether the two times fall in the same month. */
    public static boolean isSimpleYearMonth(long time1, long time2) {
        return DateUtils.isSameMonth(time1, time2);
    }
}
