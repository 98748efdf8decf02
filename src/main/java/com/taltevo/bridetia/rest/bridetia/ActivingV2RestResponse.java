/*
 * Same shape as ActivingRestResponse: a DoorMessage in response plus the inherited error code and
 * description.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: DoorMessage. */
public class ActivingV2RestResponse extends RestResponseBase {
    private DoorMessage response;

    public DoorMessage getResponse() {
        return response;
    }
}
