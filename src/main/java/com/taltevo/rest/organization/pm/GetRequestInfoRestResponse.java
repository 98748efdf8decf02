/*
 * Extends RestResponseBase with a GetRequestInfoResponse payload describing one application's
 * state.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

public class GetRequestInfoRestResponse extends RestResponseBase {
    private GetRequestInfoResponse response;

    public GetRequestInfoResponse getResponse() {
        return response;
    }
}
