package com.taltevo.android.browser.event;

import android.webkit.WebView;

/** A page asks the main tab to show its menu. */
public class ShowMenuEvent {
    public WebView mWebView;

    public ShowMenuEvent(WebView webView) {
        this.mWebView = webView;
    }
}
