package com.taltevo.android.sdk.message.core.client;

import android.net.Uri;

import java.io.File;

/** A local file as the message and web layers hand it around; its JS format is the local id pages keep for it. */
public class FileStorage extends com.taltevo.android.volley.vendor.storage.FileStorage {

    public FileStorage(String filePath) {
        super(filePath);
    }

    /** The file's local id for a web page: its file url (WebOfflineCache.fromLocalId turns it back into the path). */
    public String getJsFormat() {
        return Uri.fromFile(new File(filePath)).toString();
    }
}
