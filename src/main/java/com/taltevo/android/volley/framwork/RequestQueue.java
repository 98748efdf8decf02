package com.taltevo.android.volley.framwork;

import com.android.volley.Network;

/**
 * Volley's request queue over this package's {@link Cache}.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    public RequestQueue(Cache cache, Network network) {
        super(cache, network);
    }

    @Override
    public Cache getCache() {
        return (Cache) super.getCache();
    }
}
