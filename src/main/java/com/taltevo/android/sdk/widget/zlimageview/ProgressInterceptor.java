package com.taltevo.android.sdk.widget.zlimageview;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The listeners of picture downloads, by url. The served Glide loads over its own http stack, which reports no
 * progress here, so the listeners are kept and not told.
 */
public class ProgressInterceptor {
    public static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(Context context, String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }
}
