/*
 * REST response carrying SystemInfoResponse: the payment platform, content server, license status,
 * index lists and flags.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class SystemInfoRestResponse extends RestResponseBase {
    private SystemInfoResponse response;

    public SystemInfoResponse getResponse() {
        return response;
    }
}
