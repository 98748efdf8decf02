/*
 * Pairs the WebView that began loading with the url it started on, for listeners of that moment.
 */
package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page started loading a url. */
public class PageStartedEvent {
    public WebView webView;
    public String startUrl;

    public PageStartedEvent(WebView webView, String startUrl) {
        this.webView = webView;
        this.startUrl = startUrl;
    }
}
