/*
 * Base class for page features. Each one wraps the FeatureProxy of its page and derives its
 * activity and context from it, and subclasses override the empty pause, resume and recycle hooks.
 */
package com.taltevo.android.browser;

import android.app.Activity;
import android.content.Context;

/** A native feature that the page's JavaScript reaches through the bridge; one instance per page. */
public class Feature {

    private final FeatureProxy proxy;

    public Feature(FeatureProxy proxy) {
        this.proxy = proxy;
    }

    public FeatureProxy getProxy() {
        return proxy;
    }

    public Activity getActivity() {
        ActivityProxy activityProxy = proxy.getActivityProxy();
        return activityProxy == null ? null : activityProxy.getActivity();
    }

    /**
     * Prefers the host activity and falls back to the web view's context when the page has no
     * host; the result is null only if neither exists.
     */
    public Context getContext() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity;
        }
        MyWebView webView = proxy.getWebView();
        return webView == null ? null : webView.getContext();
    }

    public boolean isActivityAvailable() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void recycle() {
    }
}
