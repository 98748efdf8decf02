/*
 * Returns a RentalBillDTO, the result of adding a rental bill, as the body of a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class AddRentalBillRestResponse extends RestResponseBase {
    private RentalBillDTO response;

    public RentalBillDTO getResponse() {
        return response;
    }
}
