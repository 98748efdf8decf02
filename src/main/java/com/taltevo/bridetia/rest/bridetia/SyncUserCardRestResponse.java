/*
 * Envelope for SyncUserCardResponse; success shows in its errorCode, which is 1 when the card
 * synced.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class SyncUserCardRestResponse extends RestResponseBase {
    private SyncUserCardResponse response;

    public SyncUserCardResponse getResponse() {
        return response;
    }
}
