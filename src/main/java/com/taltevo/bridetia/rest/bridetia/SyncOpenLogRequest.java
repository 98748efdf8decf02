package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Records a door opened by Bluetooth on the server (the open-door log). */
public class SyncOpenLogRequest extends RestRequestBase {

    public SyncOpenLogRequest(Context context, SyncOpenLogCommand command) {
        super(context, command);
        setApi("/aclink/syncOpenLog");
        setResponseClazz(StringRestResponse.class);
    }
}
