/*
 * Extends RestResponseBase with a PreOrderDTO payload, read through getResponse.
 */
package com.taltevo.rest.promotion.order;

import com.taltevo.rest.RestResponseBase;

public class PreOrderRestResponse extends RestResponseBase {
    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }
}
