package com.taltevo.android.volley.framwork.toolbox;

import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.taltevo.android.volley.framwork.RequestQueue;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Volley's image loader. Query parameters named in {@link #setIgnoreCacheUrlParams(List)} are left out of the
 * disk cache key, and {@link #fromCacheOnly(String)} reads the memory cache without loading.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

    public interface ImageCache extends com.android.volley.toolbox.ImageLoader.ImageCache {
    }

    public final ImageCache imageCache;
    public List<String> ignoreCacheUrlParams;

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
        this.imageCache = imageCache;
    }

    public void setIgnoreCacheUrlParams(List<String> ignoreCacheUrlParams) {
        this.ignoreCacheUrlParams = ignoreCacheUrlParams;
    }

    public Bitmap fromCacheOnly(String url) {
        if (url == null) {
            return null;
        }
        String cacheKey = new StringBuilder(url.length() + 12).append("#W").append(0)
                .append("#H").append(0).append("#S").append(ScaleType.CENTER_INSIDE.ordinal()).append(url)
                .toString();
        return imageCache.getBitmap(cacheKey);
    }

    @Override
    protected com.android.volley.Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight,
                                                                  ScaleType scaleType, final String cacheKey) {
        return new ImageRequest(requestUrl, new com.android.volley.Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                onGetImageSuccess(cacheKey, response);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onGetImageError(cacheKey, error);
            }
        }) {
            @Override
            public String getCacheKey() {
                String key = super.getCacheKey();
                if (CollectionUtils.isEmpty(ignoreCacheUrlParams)) {
                    return key;
                }
                return VolleyUtils.ignoreCacheUrlParams(key, ignoreCacheUrlParams);
            }
        };
    }
}
