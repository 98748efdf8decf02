/*
 * Pairs the WebView whose back history changed with the url that came with the change.
 */
package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page's back history changed. */
public class VisitedHistoryUpdateEvent {
    public WebView webView;
    public String url;

    public VisitedHistoryUpdateEvent(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
