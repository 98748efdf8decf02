/*
 * Holds a context and a router URL; its Builder assembles that URL from a path plus encoded query
 * parameters, and Router.open and openForResult accept the result.
 */
package com.taltevo.android.router;

import android.content.Context;
import android.net.Uri;

/** A router URL built for a context: the route path and its query parameters. */
public class Route {

    public final Context context;
    public final String url;

    public Route(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts empty, so build() without path() gives just "?" and the parameters.
         */
        private String path = "";
        /**
         * Used only to collect and encode the query; its scheme and path stay unset.
         */
        private final Uri.Builder query = new Uri.Builder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /** Adds a query parameter; a null value is left out. */
        public Builder withParam(String key, Object value) {
            if (value != null) {
                query.appendQueryParameter(key, String.valueOf(value));
            }
            return this;
        }

        public Route build() {
            // getEncodedQuery gives null when no parameter was added.
            String params = query.build().getEncodedQuery();
            if (params == null || params.isEmpty()) {
                return new Route(context, path);
            }
            // Uses "&" when the path already has a query: path "a?x=1" with y=2 gives "a?x=1&y=2",
            // path "a" gives "a?y=2".
            return new Route(context, path + (path.contains("?") ? "&" : "?") + params);
        }
    }
}
