/*
 * Carries one parse outcome from a request's parseNetworkResponse to the Volley adapter, which
 * reads error, result and cacheEntry.
 */
package com.taltevo.android.volley.framwork;

import com.android.volley.VolleyError;

/**
 * A parsed response: a result with its cache entry, or an error. Its listeners are Volley's.
 */
public class Response<T> {

    public interface Listener<T> extends com.android.volley.Response.Listener<T> {
    }

    public interface ErrorListener extends com.android.volley.Response.ErrorListener {
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(null, null, error);
    }

    /**
     * Private, so only the two factories build one; a null error marks a success, whose result may
     * itself be null.
     */
    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }
}
