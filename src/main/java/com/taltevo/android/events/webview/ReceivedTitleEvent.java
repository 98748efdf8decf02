package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page's title became known (or the host set it). */
public class ReceivedTitleEvent {
    public WebView webView;
    public String title;

    public ReceivedTitleEvent(WebView webView, String title) {
        this.webView = webView;
        this.title = title;
    }
}
