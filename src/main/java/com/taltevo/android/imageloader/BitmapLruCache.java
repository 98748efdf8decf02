/*
 * Memory cache for the image loader that counts each bitmap by its byte size, so maxSize is a byte
 * budget and LruCache drops the least recently used bitmaps past it.
 */
package com.taltevo.android.imageloader;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.taltevo.android.volley.framwork.toolbox.ImageLoader;

/** The image loader's memory cache, sized in bytes. */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        // LruCache.put throws on a null key or value, so such pairs are skipped.
        if (url != null && bitmap != null) {
            put(url, bitmap);
        }
    }
}
