/*
 * Extends RestResponseBase with a ListBroadcastsResponse payload, returned as stored.
 */
package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListBroadcastsRestResponse extends RestResponseBase {
    private ListBroadcastsResponse response;

    public ListBroadcastsResponse getResponse() {
        return response;
    }
}
