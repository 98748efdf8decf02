package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page configured the host's title bar title. */
public class WebViewH5ConfigTitleEvent {
    public WebView webView;
    public String title;

    public WebViewH5ConfigTitleEvent(WebView webView, String title) {
        this.webView = webView;
        this.title = title;
    }
}
