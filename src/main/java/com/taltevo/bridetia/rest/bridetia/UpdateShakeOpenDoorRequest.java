/*
 * Sends the user's shake-to-open setting, given as an UpdateShakeOpenDoorCommand.
 */
package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;

/** Saves the user's shake-to-open setting on the server. */
public class UpdateShakeOpenDoorRequest extends RestRequestBase {

    public UpdateShakeOpenDoorRequest(Context context, UpdateShakeOpenDoorCommand command) {
        super(context, command);
        // Posted under the user API rather than the aclink paths the door requests here use.
        setApi("/user/updateShakeOpenDoor");
        // Only the RestResponseBase status comes back; there is no response payload to read.
        setResponseClazz(RestResponseBase.class);
    }
}
