/*
 * Forwards to Volley's header parser. Cache headers come back as this package's Cache.Entry
 * through copyOf, with null kept, and the charset comes straight from Volley.
 */
package com.taltevo.android.volley.framwork.toolbox;

import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return Cache.Entry.copyOf(com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }

    public static String parseCharset(Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }
}
