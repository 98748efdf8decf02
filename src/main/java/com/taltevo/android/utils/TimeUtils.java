/*
 * Formats an epoch-millisecond time or a Date as "yyyy-MM-dd HH:mm:ss" in the default locale and
 * time zone.
 */
package com.taltevo.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the app shows them by default. */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getDefaultDisplay(long time) {
        return getDefaultDisplay(new Date(time));
    }

    public static String getDefaultDisplay(Date date) {
        // A new formatter for each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(date);
    }
}
