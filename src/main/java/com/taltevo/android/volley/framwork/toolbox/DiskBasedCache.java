/*
 * Volley's disk cache under a root directory with a byte limit. get converts each stored entry to
 * this package's Entry, and a miss stays null.
 */
package com.taltevo.android.volley.framwork.toolbox;

import com.taltevo.android.volley.framwork.Cache;

import java.io.File;

/**
 * Volley's disk cache, handing out this package's cache entries.
 */
public class DiskBasedCache extends com.android.volley.toolbox.DiskBasedCache implements Cache {

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }

    @Override
    public synchronized Cache.Entry get(String key) {
        return Cache.Entry.copyOf(super.get(key));
    }
}
