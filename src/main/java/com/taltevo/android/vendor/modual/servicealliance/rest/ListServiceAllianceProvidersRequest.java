/*
 * Fetches service alliance providers from /yellowPage/listServiceAllianceProviders; the command
 * goes unchanged to the REST base, which sends it to that path and reads the reply as
 * YellowPageListServiceAllianceProvidersRestResponse.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersCommand;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceProvidersRestResponse;

public class ListServiceAllianceProvidersRequest extends RestRequestBase {

    public ListServiceAllianceProvidersRequest(Context context, ListServiceAllianceProvidersCommand command) {
        super(context, command);
        setApi("/yellowPage/listServiceAllianceProviders");
        setResponseClazz(YellowPageListServiceAllianceProvidersRestResponse.class);
    }
}
