/*
 * Stores one UploadedUri per local file path as JSON in a private SharedPreferences file, and
 * reads it back the same way.
 */
package com.taltevo.android.browser;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.storage.UploadedUri;

/** Remembers where local files that pages uploaded went, so that a page can reuse them after the file is gone. */
public class BrowserPerferences {

    private static final String PREFS = "browser_uploaded_uris";

    private static SharedPreferences prefs() {
        return ModuleApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void cacheUploadedUri(String filePath, UploadedUri uri) {
        if (filePath == null || uri == null) {
            return;
        }
        // A null path or uri is ignored. A second upload of the same path replaces the first, and
        // apply writes to disk asynchronously.
        prefs().edit().putString(filePath, GsonHelper.toJson(uri)).apply();
    }

    public static UploadedUri getCacheUploadedUri(String filePath) {
        if (filePath == null) {
            return null;
        }
        String json = prefs().getString(filePath, null);
        // Null when the path was never cached.
        return json == null ? null : GsonHelper.fromJson(json, UploadedUri.class);
    }
}
