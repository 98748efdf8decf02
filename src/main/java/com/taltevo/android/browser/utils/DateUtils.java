package com.taltevo.android.browser.utils;

import com.taltevo.android.core.app.ModuleApplication;

/** Time texts for pages. */
public class DateUtils {

    /** A short hint of when timestamp was (today's time, yesterday, a date), as the app shows it elsewhere. */
    public static String formatHintTime(long timestamp) {
        return com.taltevo.android.utils.DateUtils.formatTime2String(timestamp, ModuleApplication.getContext());
    }
}
