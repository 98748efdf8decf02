/*
 * Wraps a plain list of RentalBillDTO entries, with no page anchor, as the body of a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListRentalBillsRestResponse extends RestResponseBase {
    private List<RentalBillDTO> response;

    public List<RentalBillDTO> getResponse() {
        return response;
    }
}
