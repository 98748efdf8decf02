package com.taltevo.android.developer;

import android.util.Log;

/** The app's log: android.util.Log behind switches. */
public final class ELog {
    private static boolean loggable = true;
    private static boolean networkLoggable;
    private static boolean debugInfoLoggable;
    private static boolean pushServerLoggable;
    private static boolean webSocketLoggable;
    private static boolean writeLogToSDCard;

    private ELog() {
    }

    public static void setLoggable(boolean value) {
        loggable = value;
    }

    public static void setNetworkLoggable(boolean value) {
        networkLoggable = value;
    }

    public static void setDebugInfoLoggable(boolean value) {
        debugInfoLoggable = value;
    }

    public static void setPushServerLoggable(boolean value) {
        pushServerLoggable = value;
    }

    public static void setWebSocketLoggable(boolean value) {
        webSocketLoggable = value;
    }

    public static void setWriteLogToSDCard(boolean value) {
        writeLogToSDCard = value;
    }

    public static void v(String tag, String msg) {
        if (loggable) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (loggable) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (loggable) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (loggable) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (loggable) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (loggable) Log.e(tag, String.valueOf(msg), tr);
    }

    /** A line for the log file: on the debug log, and at info level while writing to storage is on. */
    public static void logToFile(String tag, String msg) {
        if (writeLogToSDCard) {
            i(tag, msg);
        } else {
            d(tag, msg);
        }
    }
}
