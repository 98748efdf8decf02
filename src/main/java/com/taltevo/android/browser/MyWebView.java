/*
 * Configures a WebView for script-driven pages and routes its callbacks. The nested WebViewClient
 * keeps http and https loads in the view, hands other schemes to the host screen, and posts page
 * start, finish, error and history events on EventBus. The host is attached through
 * setActivityProxy and features through init. executeJS is the single path into the page's script,
 * and recycle marks the view invalid so later script calls are dropped.
 */
package com.taltevo.android.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.events.webview.VisitedHistoryUpdateEvent;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * The in-app browser's web view: loads a page's url, tells the host about start, finish, errors and history
 * through EventBus, runs the page's JavaScript bridge and hands file-chooser results to its chrome client.
 */
public class MyWebView extends WebView {

    private static final String TAG = "MyWebView";
    /** When set, offline web packages are not checked for updates. */
    public static boolean IS_DEBUG = false;

    /** Told when the page scrolls. */
    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * One instance for the view's life, so setActivityProxy and onActivityResult always reach the
     * client installed in the constructor.
     */
    private final MyWebChromeClient chromeClient = new MyWebChromeClient();
    private final String defaultUserAgent;
    private FeatureProxy featureProxy;
    private ActivityProxy activityProxy;
    private OnScrollListener onScrollListener;
    private boolean valid = true;
    /** Set when the page handles the back key itself. */
    public boolean onBackPressedInterceptSupport;

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        // Read before any setting changes, so it keeps the WebView's own user agent for
        // getDefaultWebSettingUserAgent.
        defaultUserAgent = settings.getUserAgentString();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new Client());
        setWebChromeClient(chromeClient);
    }

    public void init(FeatureProxy proxy) {
        featureProxy = proxy;
    }

    public FeatureProxy getFeatureProxy() {
        return featureProxy;
    }

    /**
     * Passes the chrome client the host's activity, or null when the host is cleared.
     */
    public void setActivityProxy(ActivityProxy proxy) {
        activityProxy = proxy;
        chromeClient.setCurrentActivity(proxy == null ? null : proxy.getActivity());
    }

    public ActivityProxy getActivityProxy() {
        return activityProxy;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    /** Loads the url that the json carries (under the fragment's url key). */
    public void loadPage(int flag, String json) {
        // A parse failure is logged and leaves url null, and an empty url loads nothing, so bad
        // json never navigates away from the current page.
        String url = null;
        try {
            url = new JSONObject(json).optString(StringFog.decrypt(""));
        } catch (JSONException e) {
            ELog.w(TAG, "bad page json " + json);
        }
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    public void reloadPage() {
        reload();
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isOnBackPressedInterceptSupport() {
        return onBackPressedInterceptSupport;
    }

    public String getDefaultWebSettingUserAgent() {
        return defaultUserAgent;
    }

    public VersionController getVersionController() {
        return VersionController.get(getContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    /** Runs script in the page, on the main thread. */
    public void executeJS(final String js) {
        // Nothing runs after recycle, or for a null or empty script.
        if (!valid || TextUtils.isEmpty(js)) {
            return;
        }
        // WebView script calls must come from the main thread. From any other thread the call is
        // posted to the view and re-enters this method, so valid is checked again when it runs,
        // and a recycle in between drops it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            post(() -> executeJS(js));
        }
    }

    /** Stops the page; the view is not used again. */
    public void recycle() {
        // Cleared first so that script posted from other threads is dropped once it reaches the
        // main thread.
        valid = false;
        stopLoading();
        setOnScrollListener(null);
        activityProxy = null;
        chromeClient.setCurrentActivity(null);
    }

    private class Client extends WebViewClient {

        /**
         * http and https stay in the view (false). Any other scheme, such as tel:123, is offered
         * to other apps as an ACTION_VIEW intent. The load is cancelled (true) even when there is
         * no host or no app takes it, with the RuntimeException catch covering a missing handler.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            // Read once into a local because recycle can clear the field.
            ActivityProxy proxy = activityProxy;
            if (proxy != null) {
                try {
                    proxy.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (RuntimeException e) {
                    ELog.w(TAG, "nothing opens " + request.getUrl());
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            EventBus.getDefault().post(new PageStartedEvent(view, url));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The injected scripts run on every finished load, before listeners hear of the
            // finish.
            executeJS(FeatureConfig.getInjects(getContext()));
            EventBus.getDefault().post(new PageFinishedEvent(view, url));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors of images, scripts and other subresources are ignored; only a failed main
            // page is reported.
            if (!request.isForMainFrame()) {
                return;
            }
            // Being offline is reported as a blocked network rather than as the error the view
            // gave.
            if (!TaltevoApp.getNetHelper().isConnected()) {
                EventBus.getDefault().post(new NetworkBlockedEvent(view));
            } else {
                Uri url = request.getUrl();
                EventBus.getDefault().post(new ReceivedErrorEvent(view, error.getErrorCode(),
                        String.valueOf(error.getDescription()), url == null ? null : url.toString()));
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            EventBus.getDefault().post(new VisitedHistoryUpdateEvent(view, url));
        }
    }
}
