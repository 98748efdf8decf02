package com.taltevo.android.browser.event;

import android.app.Activity;

/** A browser screen starts loading its url. */
public class StartLoadUrlEvent {
    public Activity activity;
    public long time;

    public StartLoadUrlEvent(Activity activity, long time) {
        this.activity = activity;
        this.time = time;
    }
}
