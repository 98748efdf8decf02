package com.taltevo.android.sdk.widget;

import android.view.View;

/** A click listener that lets through one click and ignores the repeats that follow it too soon. */
public abstract class MildClickListener implements View.OnClickListener {

    public static final long RESPONSE_GAP_TIME = 500L;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currClickTime = System.currentTimeMillis();
        if (currClickTime - lastClickTime > RESPONSE_GAP_TIME) {
            lastClickTime = currClickTime;
            onMildClick(v);
        }
    }

    public abstract void onMildClick(View v);
}
