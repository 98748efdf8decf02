/*
 * Sends an AddRequestCommand to the /user/addRequest endpoint through the shared REST base; the
 * reply is read as a plain RestResponseBase, with no typed payload.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.AddRequestCommand;
import com.taltevo.rest.RestResponseBase;

public class AddRequestRequest extends RestRequestBase {

    public AddRequestRequest(Context context, AddRequestCommand command) {
        super(context, command);
        setApi("/user/addRequest");
        setResponseClazz(RestResponseBase.class);
    }
}
