/*
 * Passes info, error and file logging on to ELog, and reports whether the app is debuggable and
 * whether the VolleyTrigger flag for writing logs to the SD card is on.
 */
package com.taltevo.android.utils;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.VolleyTrigger;

/** Log of the network and thread layers, handing on to {@link ELog}. */
public class Logger {

    public static boolean isDebuggable() {
        return StaticUtils.isDebuggable();
    }

    public static boolean isCheckoutLogToSDCard() {
        return VolleyTrigger.checkoutLogToSDCard;
    }

    public static void i(String tag, String msg) {
        ELog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        ELog.e(tag, msg);
    }

    public static void logToFile(String tag, String msg) {
        ELog.logToFile(tag, msg);
    }
}
