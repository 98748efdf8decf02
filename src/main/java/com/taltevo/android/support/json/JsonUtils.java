package com.taltevo.android.support.json;

import java.util.Iterator;

/** Small helpers on the app's JSON objects. */
public class JsonUtils {

    /** Copies every name of {@code from} into {@code to}, replacing the values {@code to} had under them. */
    public static void copyTo(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
