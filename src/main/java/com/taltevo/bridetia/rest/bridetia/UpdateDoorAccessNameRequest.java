package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Renames a door; the answer is the command that renames its lock. */
public class UpdateDoorAccessNameRequest extends RestRequestBase {

    public UpdateDoorAccessNameRequest(Context context, UpdateDoorAccessNameCommand command) {
        super(context, command);
        setApi("/aclink/updateDoorAccessName");
        setResponseClazz(StringRestResponse.class);
    }
}
