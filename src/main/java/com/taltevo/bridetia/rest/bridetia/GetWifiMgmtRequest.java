package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Sets the Wi-Fi of a door that is online: the server passes it on. */
public class GetWifiMgmtRequest extends RestRequestBase {

    public GetWifiMgmtRequest(Context context, BridetiaMgmtCommand command) {
        super(context, command);
        setApi("/aclink/getWifiMgmt");
        setResponseClazz(StringRestResponse.class);
    }
}
