package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page finished loading a url. */
public class PageFinishedEvent {
    public WebView webView;
    public String url;

    public PageFinishedEvent(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
