/*
 * REST response whose payload holds the service agreement and privacy statement URLs, added on top
 * of what RestResponseBase carries.
 */
package com.taltevo.rest.service_agreement;

import com.taltevo.rest.RestResponseBase;

public class GetProtocolUrlRestResponse extends RestResponseBase {
    private GetProtocolUrlResponse response;

    public GetProtocolUrlResponse getResponse() {
        return response;
    }
}
