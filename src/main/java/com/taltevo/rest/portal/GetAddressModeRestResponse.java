/*
 * Extends RestResponseBase with a GetAddressModeResponse payload exposed through getResponse.
 */
package com.taltevo.rest.portal;

import com.taltevo.rest.RestResponseBase;

public class GetAddressModeRestResponse extends RestResponseBase {

    private GetAddressModeResponse response;

    public GetAddressModeResponse getResponse() {
        return response;
    }
}
