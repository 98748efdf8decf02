/*
 * Wraps a ListBuildingCommandResponse, so a page of buildings is reached as
 * getResponse().getBuildings() after the error check.
 */
package com.taltevo.propertymgr.rest.propertymgr.community;

import com.taltevo.propertymgr.rest.community.ListBuildingCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class CommunityListBuildingsRestResponse extends RestResponseBase {
    private ListBuildingCommandResponse response;

    public ListBuildingCommandResponse getResponse() {
        return response;
    }
}
