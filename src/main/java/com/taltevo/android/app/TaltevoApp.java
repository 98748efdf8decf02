/*
 * Keeps the app's process-wide parts in static fields: the build settings, a thread pool, a
 * network helper, a main-thread handler, a voice player and the current user's messaging. init
 * must run before the getters, since it fills the pool, the handler and the network helper and
 * registers lifecycle callbacks that count started activities. When that count goes from 0 to 1,
 * or back to 0, each registered OnAppListener hears that the app came to the foreground or went to
 * the background. The voice player and the messaging object are made lazily, on first request.
 */
package com.taltevo.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.DeveloperCache;
import com.taltevo.android.message.UserMessageApp;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's shared parts: build settings, thread pool, network state, main handler, foreground listeners. */
public final class TaltevoApp {
    private static Application application;
    private static final BaseConfig baseConfig = new BaseConfig();
    private static ThreadPool threadPool;
    private static NetHelper netHelper;
    private static Handler mainHandler;
    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified without a
     * ConcurrentModificationException, and adds from other threads need no lock.
     */
    private static final List<OnAppListener> appListeners = new CopyOnWriteArrayList<>();
    /**
     * Counts the activities between onStart and onStop; only the lifecycle callbacks change it,
     * and they run on the main thread.
     */
    private static int startedActivities;
    private static UserMessageApp userMessageApp;
    private static PlayVoice playVoice;

    private TaltevoApp() {
    }

    public interface OnAppListener {
        void onBackgroundToForeground();

        void onForegroundToBackground();
    }

    public static void init(Application app) {
        application = app;
        mainHandler = new Handler(Looper.getMainLooper());
        threadPool = new ThreadPool();
        netHelper = new NetHelper(app);
        // StaticUtils.init would choose the server base too, but it first looks up the window manager by a hidden
        // service name (empty here, so it gets none and stops): the base is chosen here as it would choose it.
        StaticUtils.setLocalServerBase(DeveloperCache.getServerBase(StaticUtils.getDefaultServerBase()));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment tests the old value, so this fires only on 0 to 1; when the user
                // switches screens, the new activity starts before the old one stops (count 1, 2,
                // 1), so neither event fires.
                if (startedActivities++ == 0) {
                    for (OnAppListener listener : appListeners) listener.onBackgroundToForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    for (OnAppListener listener : appListeners) listener.onForegroundToBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }

    /** The app's one voice player. */
    public static synchronized PlayVoice getPlayVoice() {
        if (playVoice == null) {
            playVoice = new PlayVoice();
        }
        return playVoice;
    }

    public static ThreadPool getThreadPool() {
        return threadPool;
    }

    public static NetHelper getNetHelper() {
        return netHelper;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Needs init to have set application first, or it throws a NullPointerException.
     */
    public static Resources getResources() {
        return application.getResources();
    }

    public static void addOnAppListener(OnAppListener listener) {
        appListeners.add(listener);
    }

    public static void removeOnAppListener(OnAppListener listener) {
        appListeners.remove(listener);
    }

    /** The signed-in user's messaging: made anew when another user has signed in. */
    public static synchronized UserMessageApp getUserMessageApp() {
        long uid = UserInfoCache.getUid();
        // Compares the cached object's uid with the logged-in one, so after user 5 is replaced by
        // user 7 the next call builds a new object for 7.
        if (userMessageApp == null || userMessageApp.getUid() != uid) {
            userMessageApp = new UserMessageApp(uid);
        }
        return userMessageApp;
    }
}
