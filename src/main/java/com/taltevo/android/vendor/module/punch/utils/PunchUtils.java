package com.taltevo.android.vendor.module.punch.utils;

import java.util.Locale;

/** Text of punch times. */
public class PunchUtils {

    /** "HH:mm" of a time given in ms after the midnight of {@code punchDate}; null time reads "--:--". */
    public static String getPreHHMMByMillisecond(Long punchDate, Long millisecond) {
        if (millisecond == null) {
            return "--:--";
        }
        long minutes = millisecond / 60000L;
        return String.format(Locale.ROOT, "%02d:%02d", (minutes / 60) % 24, minutes % 60);
    }
}
