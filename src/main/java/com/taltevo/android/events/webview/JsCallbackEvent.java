package com.taltevo.android.events.webview;

import android.content.Intent;

/** The result of a screen that a page's feature started, delivered by the host activity. */
public class JsCallbackEvent {
    public int requestCode;
    public int resultCode;
    public Intent intent;

    public JsCallbackEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
