/*
 * Extends RestResponseBase with an AutoTransferDTO payload, which getResponse returns exactly as
 * stored.
 */
package com.taltevo.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

public class AutoTransferRestResponse extends RestResponseBase {
    private AutoTransferDTO response;

    public AutoTransferDTO getResponse() {
        return response;
    }
}
