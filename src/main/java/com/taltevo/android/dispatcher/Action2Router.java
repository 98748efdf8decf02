package com.taltevo.android.dispatcher;

import android.net.Uri;

/**
 * Turns a launchpad action into a router URL.
 */
public class Action2Router {

    /** A router URL under construction: the route and its query parameters, in the order added. */
    public static class Route {
        private final Uri.Builder builder;

        public Route(String route) {
            builder = Uri.parse(route).buildUpon();
        }

        public Route withParam(String key, String value) {
            if (value != null) {
                builder.appendQueryParameter(key, value);
            }
            return this;
        }

        public String build() {
            return builder.build().toString();
        }
    }
}
