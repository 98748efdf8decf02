package com.taltevo.android.imageloader;

import android.net.Uri;

/**
 * A load of one picture through ZLImageLoader; the engine (the strategy the app initializes) is shared by all loads,
 * and the cache and pause calls go to it. Before an engine is set they do nothing.
 */
public class RequestCreator {
    private static ImageLoaderStrategy strategy;

    public final ZLImageLoader loader;
    public final Uri uri;
    public final int resourceId;

    public RequestCreator(ZLImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public static void initialize(ImageLoaderStrategy loaderStrategy) {
        strategy = loaderStrategy;
    }

    public static void trimMemory(int level) {
        if (strategy != null) {
            strategy.trimMemory(level);
        }
    }

    public static void clearMemory() {
        if (strategy != null) {
            strategy.clearMemory();
        }
    }

    public static void clearDiskCache() {
        if (strategy != null) {
            strategy.clearDiskCache();
        }
    }

    public static void pause() {
        if (strategy != null) {
            strategy.pause();
        }
    }

    public static void resume() {
        if (strategy != null) {
            strategy.resume();
        }
    }
}
