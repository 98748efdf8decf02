/*
 * Sends an UpdateDoorAccessCommand to the door-update endpoint.
 */
package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** Changes a door's description (or name or address). */
public class UpdateDoorAccessRequest extends RestRequestBase {

    public UpdateDoorAccessRequest(Context context, UpdateDoorAccessCommand command) {
        super(context, command);
        setApi("/aclink/updateDoorAccess");
        // The reply is parsed as a plain RestResponseBase: only the shared status, with no
        // payload.
        setResponseClazz(RestResponseBase.class);
    }
}
