package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Registers an old-protocol lock with the key it answered; the answer holds the door id and its server-key command. */
public class DoorAccessActivingRequest extends RestRequestBase {

    public DoorAccessActivingRequest(Context context, DoorAccessActivingCommand command) {
        super(context, command);
        setApi("/aclink/activing");
        setResponseClazz(ActivingRestResponse.class);
    }
}
