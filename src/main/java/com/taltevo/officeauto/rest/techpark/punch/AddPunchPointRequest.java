/*
 * Sends an AddPunchPointCommand, which holds only a latitude and a longitude, to the addPunchPoint
 * api. The reply class is the bare RestResponseBase, so no payload is typed.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** Uploads a punch location (administrators). */
public class AddPunchPointRequest extends RestRequestBase {

    public AddPunchPointRequest(Context context, AddPunchPointCommand command) {
        super(context, command);
        setApi("/techpark/punch/addPunchPoint");
        setResponseClazz(RestResponseBase.class);
    }
}
