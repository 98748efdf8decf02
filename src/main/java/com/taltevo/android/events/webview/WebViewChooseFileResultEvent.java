package com.taltevo.android.events.webview;

import android.content.Intent;

/** The result of the file chooser a page opened, delivered by the host activity. */
public class WebViewChooseFileResultEvent {
    public int requestCode;
    public int resultCode;
    public Intent intent;

    public WebViewChooseFileResultEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
