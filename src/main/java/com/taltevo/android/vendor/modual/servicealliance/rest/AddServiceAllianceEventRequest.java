/*
 * Posts an AddServiceAllianceEventCommand to /yellowPage/addServiceAllianceEvent through the
 * shared REST base; the reply is parsed only as a plain RestResponseBase, so a caller gets success
 * or failure but no payload.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.AddServiceAllianceEventCommand;
import com.taltevo.rest.RestResponseBase;

public class AddServiceAllianceEventRequest extends RestRequestBase {

    public AddServiceAllianceEventRequest(Context context, AddServiceAllianceEventCommand command) {
        super(context, command);
        setApi("/yellowPage/addServiceAllianceEvent");
        setResponseClazz(RestResponseBase.class);
    }
}
