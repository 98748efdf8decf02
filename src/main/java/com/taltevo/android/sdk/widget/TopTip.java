package com.taltevo.android.sdk.widget;

import android.app.Activity;

import com.taltevo.android.utils.manager.ToastManager;

/** A short note shown at the top of a screen (a toast here): a plain one, or a warning (style 1). */
public final class TopTip {

    /** What to show: the message, its style (0 plain, 1 warning) and whether it stays until dismissed. */
    public static final class Param {
        public int style;
        public String message;
        public boolean pin;
    }

    private TopTip() {
    }

    public static void show(Activity activity, Param param) {
        if (activity != null && param != null && param.message != null) {
            ToastManager.show(activity, param.message);
        }
    }

    public static void showTopTip(Activity activity, String message) {
        Param param = new Param();
        param.message = message;
        show(activity, param);
    }

    /** Hides a pinned note (a toast goes by itself). */
    public static void dismiss() {
    }
}
