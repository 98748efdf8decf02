/*
 * Wraps an unpaged list of RentalBriefOrderDTO entries as the body of a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListRentalBriefOrdersRestResponse extends RestResponseBase {
    private List<RentalBriefOrderDTO> response;

    public List<RentalBriefOrderDTO> getResponse() {
        return response;
    }
}
