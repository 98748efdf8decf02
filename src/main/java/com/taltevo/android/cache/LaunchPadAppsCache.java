package com.taltevo.android.cache;

import android.content.Context;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The apps of launchpad item groups last received, by request cache key, for showing before the server answers. */
public class LaunchPadAppsCache {

    private static final Map<String, List<LaunchPadApp>> apps = new ConcurrentHashMap<>();

    public static List<LaunchPadApp> get(Context context, String cacheKey) {
        List<LaunchPadApp> cached = cacheKey == null ? null : apps.get(cacheKey);
        return cached == null ? new ArrayList<LaunchPadApp>() : new ArrayList<>(cached);
    }

    public static void put(String cacheKey, List<LaunchPadApp> list) {
        if (cacheKey != null && list != null) {
            apps.put(cacheKey, new ArrayList<>(list));
        }
    }
}
