/*
 * Returns a RenewRentalOrderInfoDTO, the renewal's new end time and price, as the body of a REST
 * result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class GetRenewRentalOrderInfoRestResponse extends RestResponseBase {
    private RenewRentalOrderInfoDTO response;

    public RenewRentalOrderInfoDTO getResponse() {
        return response;
    }
}
