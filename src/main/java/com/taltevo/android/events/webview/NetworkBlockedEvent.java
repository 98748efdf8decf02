package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page could not load because there is no network. */
public class NetworkBlockedEvent {
    public WebView webView;

    public NetworkBlockedEvent(WebView webView) {
        this.webView = webView;
    }
}
