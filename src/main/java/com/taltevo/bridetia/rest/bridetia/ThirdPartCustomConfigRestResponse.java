/*
 * Envelope whose response holds the configuration code string a third-party device scans, read
 * through getResult.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ThirdPartCustomConfigResponse. */
public class ThirdPartCustomConfigRestResponse extends RestResponseBase {
    private ThirdPartCustomConfigResponse response;

    public ThirdPartCustomConfigResponse getResponse() {
        return response;
    }
}
