package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Asks the server to open a door of one of the user's keys (the server sends the command to the lock). */
public class RemoteOpenRequest extends RestRequestBase {

    public RemoteOpenRequest(Context context, RemoteOpenCommand command) {
        super(context, command);
        setApi("/aclink/remoteOpen");
        setResponseClazz(StringRestResponse.class);
    }
}
