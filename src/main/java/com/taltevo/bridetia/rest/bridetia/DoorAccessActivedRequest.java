package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Reports that an old-protocol lock took its server key, with what the lock answered. */
public class DoorAccessActivedRequest extends RestRequestBase {

    public DoorAccessActivedRequest(Context context, DoorAccessActivedCommand command) {
        super(context, command);
        setApi("/aclink/actived");
        setResponseClazz(StringRestResponse.class);
    }
}
