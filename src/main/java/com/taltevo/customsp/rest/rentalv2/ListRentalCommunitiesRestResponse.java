/*
 * Wraps the list of CommunityDTO entries, each a community id and name, in a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListRentalCommunitiesRestResponse extends RestResponseBase {
    private List<CommunityDTO> response;

    public List<CommunityDTO> getResponse() {
        return response;
    }
}
