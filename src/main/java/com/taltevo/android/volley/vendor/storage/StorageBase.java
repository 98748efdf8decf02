package com.taltevo.android.volley.vendor.storage;

import java.io.InputStream;
import java.util.Map;

/**
 * Something to upload: its format, meta data, length, upload type and content.
 */
public interface StorageBase {

    String getFormat();

    Map<String, String> getMeta();

    long getTotalLength();

    String getUploadType();

    InputStream newInputStream() throws Exception;
}
