/*
 * Shows short or long toasts from string resources or plain text, and keeps one static Toast so
 * each new toast cancels the one before it. Every public entry ends in showToast, which drops a
 * null context or empty text and switches to the application context. It then builds the toast at
 * once when already on the main thread, or posts that work to a Handler on the main looper.
 * makeToast is called only on the main thread, so the shared toast field is read and written only
 * there.
 */
package com.taltevo.android.utils.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts from any thread, replacing the one still on screen. */
public class ToastManager {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void show(Context context, int resId) {
        showToastShort(context, resId);
    }

    public static void show(Context context, String text) {
        showToastShort(context, text);
    }

    public static void toast(Context context, int resId) {
        showToastShort(context, resId);
    }

    public static void showToastShort(Context context, int resId) {
        // Checked here because getString runs before showToast gets to its own null check.
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showToastLong(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    private static void showToast(Context context, final String text, final int duration) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        // The application context keeps the static toast from holding an activity after that
        // activity ends.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(appContext, text, duration);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    makeToast(appContext, text, duration);
                }
            });
        }
    }

    private static void makeToast(Context context, String text, int duration) {
        // Cancelling the previous toast makes rapid calls replace each other instead of queueing
        // up one after another.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
