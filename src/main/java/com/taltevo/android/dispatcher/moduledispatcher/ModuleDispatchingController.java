package com.taltevo.android.dispatcher.moduledispatcher;

import android.net.Uri;

/** Dispatching of module URLs: the extra query a module URL carries on to the page it opens. */
public class ModuleDispatchingController {

    /** The query of the URL ("" when it has none). */
    public static String getExtraQuery(String url) {
        if (url == null) {
            return "";
        }
        String query = Uri.parse(url).getEncodedQuery();
        return query == null ? "" : query;
    }
}
