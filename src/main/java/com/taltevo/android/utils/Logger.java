package com.taltevo.android.utils;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.VolleyTrigger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the network and thread layers: the debug log, and while "log to storage" is on, lines appended to a
 * file in the app's external files directory (logs/log-yyyyMMdd.txt).
 */
public class Logger {

    private static final String LOG_DIR = "logs";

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
        if (isCheckoutLogToSDCard()) {
            writeToFile(tag, msg);
        }
    }

    private static synchronized void writeToFile(String tag, String msg) {
        Context context = ModuleApplication.getContext();
        if (context == null) {
            return;
        }
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, LOG_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        File file = new File(dir, "log-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            ELog.e(Logger.class.getSimpleName(), e.toString());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
