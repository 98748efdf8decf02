package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Registers a new-protocol lock for activation; the answer holds the door id and the activation command for the lock. */
public class DoorAccessActivingV2Request extends RestRequestBase {

    public DoorAccessActivingV2Request(Context context, DoorAccessActivingV2Command command) {
        super(context, command);
        setApi("/aclink/activingV2");
        setResponseClazz(ActivingV2RestResponse.class);
    }
}
