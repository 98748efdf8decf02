package com.taltevo.android.browser.cache;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.browser.wrscheme.WebResourceScheme;
import com.taltevo.android.manager.FileManager;

/** Turns the local ids that pages hold for picked files back into file paths. */
public class WebOfflineCache {

    /**
     * The path of the file a local id names: a {@link WebResourceScheme#ZL_RESOURCE} url names a file of the
     * resource store, a file url or plain path names itself; null for anything else.
     */
    public static String fromLocalId(Context context, String localId) {
        if (localId == null || localId.isEmpty()) {
            return null;
        }
        if (WebResourceScheme.fromUrl(localId) == WebResourceScheme.ZL_RESOURCE) {
            String name = localId.substring(WebResourceScheme.ZL_RESOURCE.getScheme().length());
            return FileManager.getResourceFile(context, name).getAbsolutePath();
        }
        if (localId.startsWith("file://")) {
            return Uri.parse(localId).getPath();
        }
        if (localId.startsWith("/")) {
            return localId;
        }
        return null;
    }
}
