package com.taltevo.android.browser;

import android.view.ViewGroup;

/** What a feature sees of its page: the web view, its host screen, and the other features. */
public abstract class FeatureProxy {

    /** The layouts a feature may ask for. */
    public enum ParentLayout {
        WEBVIEW
    }

    private final WebPage page;
    private final MyWebView webView;

    public FeatureProxy(WebPage page, MyWebView webView) {
        this.page = page;
        this.webView = webView;
    }

    public abstract ViewGroup getParent(ParentLayout layout);

    public abstract void enableLoadingBar(boolean enable);

    public MyWebView getWebView() {
        return webView;
    }

    public ActivityProxy getActivityProxy() {
        return webView.getActivityProxy();
    }

    public Object invokeDirect(String featureName, String methodName, int argCount, String arguments) {
        return page.invokeDirect(featureName, methodName, argCount, arguments);
    }

    public void invokeIndirect(String featureName, String methodName, JsContext jsContext) {
        page.invokeIndirect(featureName, methodName, jsContext);
    }

    public void finish() {
        ActivityProxy activityProxy = getActivityProxy();
        if (activityProxy != null) {
            activityProxy.finish();
        }
    }
}
