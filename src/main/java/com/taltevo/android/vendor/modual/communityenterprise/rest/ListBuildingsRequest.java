/*
 * Sends the command's community id and page anchor to /community/listBuildings and parses the
 * answer as CommunityListBuildingsRestResponse, one page of the community's buildings per call.
 */
package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsRestResponse;
import com.taltevo.rest.community.ListBuildingCommand;

public class ListBuildingsRequest extends RestRequestBase {

    public ListBuildingsRequest(Context context, ListBuildingCommand command) {
        super(context, command);
        setApi("/community/listBuildings");
        setResponseClazz(CommunityListBuildingsRestResponse.class);
    }
}
