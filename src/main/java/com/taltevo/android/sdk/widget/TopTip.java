package com.taltevo.android.sdk.widget;

import android.app.Activity;

import com.taltevo.android.utils.manager.ToastManager;

/** A short message shown at the top of a screen; style 1 is a warning. Shown here as a toast. */
public final class TopTip {

    private TopTip() {
    }

    public static final class Param {
        public String message;
        public int style;
    }

    public static void show(Activity activity, Param param) {
        ToastManager.show(activity, param.message);
    }
}
