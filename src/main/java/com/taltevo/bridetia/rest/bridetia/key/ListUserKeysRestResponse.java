/*
 * Envelope for ListUserKeysResponse; getResponse hands back the page of e-card keys and its
 * anchor.
 */
package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.rest.RestResponseBase;

public class ListUserKeysRestResponse extends RestResponseBase {
    private ListUserKeysResponse response;

    public ListUserKeysResponse getResponse() {
        return response;
    }
}
