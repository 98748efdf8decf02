package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.RequestProxy;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of the JS SDK features: starts screens for a result on behalf of a pending {@link JsContext} (kept by
 * request code with an option naming what was asked), and shows the host's waiting dialog.
 */
public class ApiWrapper extends Feature implements RequestProxy {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final SparseArray<JsContext> jsContexts = new SparseArray<>();
    private final SparseArray<String> options = new SparseArray<>();

    public ApiWrapper(FeatureProxy proxy) {
        super(proxy);
    }

    /** The host activity (features of the SDK work on screens). */
    @Override
    public Activity getContext() {
        return getActivity();
    }

    /** A new request code, unique in the app. */
    public int contextIdGenerator() {
        return NEXT_ID.getAndIncrement() & 0xffff;
    }

    public void newJsContext(int requestCode, JsContext jsContext, String option) {
        jsContexts.put(requestCode, jsContext);
        options.put(requestCode, option);
    }

    public JsContext getJsContext(int requestCode) {
        return jsContexts.get(requestCode);
    }

    public String getOption(int requestCode) {
        return options.get(requestCode);
    }

    public void expiredJsContext(int requestCode) {
        jsContexts.remove(requestCode);
        options.remove(requestCode);
    }

    /** The screen to start could not be found: the page's call fails. */
    public void launchError(JsContext jsContext) {
        if (jsContext != null) {
            jsContext.fail();
        }
    }

    public void startActivity(Intent intent) {
        ActivityProxy proxy = getProxy().getActivityProxy();
        if (proxy != null && intent != null) {
            proxy.startActivity(intent);
        }
    }

    /** Starts intent; its result comes back to {@link #onActivityResult} with requestCode. */
    public void startActivityForResult(int requestCode, Intent intent) {
        ActivityProxy proxy = getProxy().getActivityProxy();
        if (proxy != null && intent != null) {
            proxy.startActivityForResult(new RequestResult(this, requestCode, intent));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void showProgress(int resId) {
        ActivityProxy proxy = getProxy().getActivityProxy();
        if (proxy != null && getContext() != null) {
            proxy.showWaitingDialog(getContext().getString(resId));
        }
    }

    public void hideProgress() {
        ActivityProxy proxy = getProxy().getActivityProxy();
        if (proxy != null) {
            proxy.dismissWaitingDialog();
        }
    }

    /** The page goes away: pending calls are dropped. */
    public void onDestroy() {
        jsContexts.clear();
        options.clear();
    }

    @Override
    public void recycle() {
        onDestroy();
    }
}
