/*
 * A response wrapper whose list holds community entries; the list stays null until the response
 * parser fills it.
 */
package com.taltevo.android.vendor.modual.address.rest;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.List;

public class ListCommunitiesRestResponse extends RestResponseBase {

    private List<CommunityInfoDTO> response;

    public List<CommunityInfoDTO> getResponse() {
        return response;
    }
}
