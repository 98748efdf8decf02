/*
 * Wraps one RentalOrderDTO as the body of a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class GetRentalOrderRestResponse extends RestResponseBase {
    private RentalOrderDTO response;

    public RentalOrderDTO getResponse() {
        return response;
    }
}
