/*
 * Wraps android.util.Log behind a global switch and can also append lines to a daily file. Callers
 * set the static switches first, then log through v, d, i, w and e. logToFile also writes to
 * storage while that switch is on, and the file writes go through one synchronized method, one
 * line at a time.
 */
package com.taltevo.android.developer;

import android.content.Context;
import android.util.Log;

import com.taltevo.android.core.app.ModuleApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app's log: android.util.Log behind switches, and a log file while writing to storage is on. */
public final class ELog {
    private static final String LOG_DIR = "logs";
    /**
     * On by default. When false, every v/d/i/w/e call is dropped, including the error logged when
     * a file write fails.
     */
    private static boolean loggable = true;
    private static boolean networkLoggable;
    private static boolean debugInfoLoggable;
    private static boolean pushServerLoggable;
    private static boolean webSocketLoggable;
    /**
     * Checked apart from loggable, so lines still reach the file while the log itself is off.
     */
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
        // String.valueOf sends a null msg as the text "null" instead of handing null to Log.
        if (loggable) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (loggable) Log.d(tag, String.valueOf(msg));
    }

    /** A debug line from a caller that numbers its log category; all categories go to the same log. */
    public static void d(int category, String tag, String msg) {
        d(tag, msg);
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

    /**
     * A line for the log file: on the debug log and, while writing to storage is on, appended to a file in the
     * app's external files directory (logs/log-yyyyMMdd.txt).
     */
    public static void logToFile(String tag, String msg) {
        d(tag, msg);
        if (writeLogToSDCard) {
            writeToFile(tag, msg);
        }
    }

    private static synchronized void writeToFile(String tag, String msg) {
        // Without a context there is no directory to write to, so the line is dropped.
        Context context = ModuleApplication.getContext();
        if (context == null) {
            return;
        }
        // Falls back to internal storage when getExternalFilesDir returns null, e.g. when external
        // storage is unavailable.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, LOG_DIR);
        // mkdirs runs only when the directory doesn't exist yet; if it can't be created, the line
        // is dropped without any log.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // One timestamp feeds both the file name and the line prefix, so a line written just
        // before midnight goes to the file for the day its prefix shows.
        Date now = new Date();
        File file = new File(dir, "log-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        // Opens in append mode and closes after each call, adding exactly one "HH:mm:ss.SSS tag:
        // msg" line per call.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + msg + "\n");
        } catch (IOException ex) {
            e(ELog.class.getSimpleName(), ex.toString());
        }
    }
}
