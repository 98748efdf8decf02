/*
 * Sends the AppContext command, which carries the community id, to
 * /techpark/entry/getOrganizationDetailFlag; the answer is parsed as a StringRestResponse, so the
 * flag arrives as a string.
 */
package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.common.AppContext;

/** Whether the community's enterprises open their detail page. */
public class GetOrganizationDetailFlagRequest extends RestRequestBase {

    public GetOrganizationDetailFlagRequest(Context context, AppContext command) {
        super(context, command);
        setApi("/techpark/entry/getOrganizationDetailFlag");
        setResponseClazz(StringRestResponse.class);
    }
}
