/*
 * Fetches service alliance categories from /yellowPage/listServiceAllianceCategories; the command
 * goes unchanged to the REST base, which sends it to that path and reads the reply as
 * YellowPageListServiceAllianceCategoriesRestResponse.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceCategoriesCommand;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;

public class ListServiceAllianceCategoriesRequest extends RestRequestBase {

    public ListServiceAllianceCategoriesRequest(Context context, ListServiceAllianceCategoriesCommand command) {
        super(context, command);
        setApi("/yellowPage/listServiceAllianceCategories");
        setResponseClazz(YellowPageListServiceAllianceCategoriesRestResponse.class);
    }
}
