/*
 * Envelope around ListCurrentVideoResponse: RestResponseBase supplies the shared fields, and
 * response is null unless the parsed reply fills it.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ListCurrentVideoResponse. */
public class ListCurrentVideoRestResponse extends RestResponseBase {
    private ListCurrentVideoResponse response;

    public ListCurrentVideoResponse getResponse() {
        return response;
    }
}
