/*
 * Wraps one ListAuthHistoryResponse page in the common RestResponseBase envelope; getResponse
 * returns the wrapped page.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListAuthHistoryRestResponse extends RestResponseBase {
    private ListAuthHistoryResponse response;

    public ListAuthHistoryResponse getResponse() {
        return response;
    }
}
