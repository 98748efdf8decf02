/*
 * Carries the failing WebView together with the error code, its description and the url that
 * failed, each set once by the constructor.
 */
package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page failed to load a url. */
public class ReceivedErrorEvent {
    public WebView webView;
    public int errorCode;
    public String errorDesc;
    public String errorUrl;

    public ReceivedErrorEvent(WebView webView, int errorCode, String errorDesc, String errorUrl) {
        this.webView = webView;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.errorUrl = errorUrl;
    }
}
