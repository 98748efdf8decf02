package com.taltevo.android.sdk.message.support;

import com.taltevo.android.developer.ELog;

/** The message core's log of what it fetched and handed on. */
public class Logger {

    public static void addMessageLog(String text) {
        ELog.d(android.util.Log.DEBUG, Logger.class.getSimpleName(), text);
    }
}
