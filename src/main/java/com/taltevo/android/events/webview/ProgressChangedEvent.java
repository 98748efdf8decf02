/*
 * Pairs a WebView with its latest load progress, so listeners can tell which view the value
 * belongs to.
 */
package com.taltevo.android.events.webview;

import android.webkit.WebView;

/** A page's load progress changed (0-100). */
public class ProgressChangedEvent {
    public WebView webView;
    public int progress;

    public ProgressChangedEvent(WebView webView, int progress) {
        this.webView = webView;
        this.progress = progress;
    }
}
