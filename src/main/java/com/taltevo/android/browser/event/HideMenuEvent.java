package com.taltevo.android.browser.event;

import android.webkit.WebView;

/** A page asks the main tab to hide its menu. */
public class HideMenuEvent {
    public WebView mWebView;

    public HideMenuEvent(WebView webView) {
        this.mWebView = webView;
    }
}
