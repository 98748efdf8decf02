/*
 * Holds one process-wide wrapper of the system vibrator, created from the application context on
 * the first getInstance call. It vibrates only when the service exists and reports vibrator
 * hardware.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.os.Vibrator;

/** Short vibrations of the device. */
public class VibrateUtils {
    private static VibrateUtils instance;

    private final Vibrator vibrator;

    private VibrateUtils(Context context) {
        // The application context keeps the static instance from holding on to an activity.
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static synchronized VibrateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new VibrateUtils(context);
        }
        return instance;
    }

    /** Vibrates for that many milliseconds, where the device can. */
    public void vibrate(long milliseconds) {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
