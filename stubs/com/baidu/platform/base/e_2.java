/*
 * Stand-in: Baidu map SDK's search request (com.baidu.platform.base.e, not served): the request's parameters
 * (a_4), filled by the SDK's request builders, and its address on the map server, which each builder picks from
 * the server's addresses (com.baidu.platform.domain.c). b(..) gives the whole request address.
 */
package com.baidu.platform.base;

import android.net.Uri;

import com.baidu.platform.domain.c;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class e_2 {

    protected final Params a_4 = new Params();

    public abstract String a(c domain);

    /** The request's address with its parameters. */
    public String b(c domain) {
        Uri.Builder uri = Uri.parse(a(domain)).buildUpon();
        for (Map.Entry<String, String> parameter : a_4.values.entrySet()) {
            uri.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return uri.build().toString();
    }

    /** The parameters, in the order set; a later value of a name replaces the earlier one, a null is left out. */
    public static class Params {
        private final Map<String, String> values = new LinkedHashMap<>();

        public void a(String name, String value) {
            if (value != null) {
                values.put(name, value);
            }
        }
    }
}
