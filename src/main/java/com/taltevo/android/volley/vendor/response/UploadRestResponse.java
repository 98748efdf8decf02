/*
 * Upload reply: the inherited error code and description, plus the stored file's uri and url in
 * response.
 */
package com.taltevo.android.volley.vendor.response;

import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;

public class UploadRestResponse extends RestResponseBase {
    private UploadedUri response;

    public UploadedUri getResponse() {
        return response;
    }
}
