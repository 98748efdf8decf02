package com.taltevo.android.volley.framwork;

/**
 * The app's request over Volley's: a Volley request that can be told to stay out of the request history,
 * and whose subclasses parse this package's {@link NetworkResponse} into this package's {@link Response}.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    public boolean ignoreHistory;

    public Request(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    public Request<T> setIgnoreHistory(boolean ignoreHistory) {
        this.ignoreHistory = ignoreHistory;
        return this;
    }

    @Override
    public Cache.Entry getCacheEntry() {
        com.android.volley.Cache.Entry entry = super.getCacheEntry();
        if (entry == null || entry instanceof Cache.Entry) {
            return (Cache.Entry) entry;
        }
        Cache.Entry copy = Cache.Entry.copyOf(entry);
        setCacheEntry(copy);
        return copy;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        NetworkResponse networkResponse = response instanceof NetworkResponse
                ? (NetworkResponse) response : new NetworkResponse(response);
        Response<T> parsed = parseNetworkResponse(networkResponse);
        if (parsed == null) {
            return null;
        }
        if (parsed.error != null) {
            return com.android.volley.Response.error(parsed.error);
        }
        return com.android.volley.Response.success(parsed.result, parsed.cacheEntry);
    }
}
