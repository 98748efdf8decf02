/*
 * Wraps GetUserCardResponse in RestResponseBase; response has no setter and stays null until
 * filled.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetUserCardRestResponse extends RestResponseBase {
    private GetUserCardResponse response;

    public GetUserCardResponse getResponse() {
        return response;
    }
}
