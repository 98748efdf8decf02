package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** The user cancelled the sign-in redirect of a page. */
public class OauthRedirectCancelEvent {
    public WebView webView;

    public OauthRedirectCancelEvent(WebView webView) {
        this.webView = webView;
    }
}
