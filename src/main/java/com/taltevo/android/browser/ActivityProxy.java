/*
 * Abstract view of the screen hosting a web page. Features and the web view reach the activity,
 * its title bar, menu, waiting dialog and result through it, without holding the activity type
 * itself. Features run background work through proxyJob and start screens either plainly or
 * through a RequestProxy.RequestResult, whose setResultData forwards the answer to its
 * RequestProxy with the saved request code.
 */
package com.taltevo.android.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;

/** The screen that hosts a web page, as the page's features see it. */
public abstract class ActivityProxy {

    public abstract <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean lowPriority, int priority);

    public abstract Activity getActivity();

    public abstract Context getContext();

    public abstract void showTitleBar(boolean show);

    public abstract void setTitle(String title);

    public abstract void finish();

    public abstract void invalidateOptionsMenu(MenuFeature menuFeature);

    public abstract void showWaitingDialog(String message);

    public abstract void dismissWaitingDialog();

    public abstract void onBackPressed();

    public abstract void setDataForResult(int resultCode, Intent data);

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(RequestProxy.RequestResult result);
}
