package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Sets the Wi-Fi of a door that is offline: the answer is the command for its lock. */
public class WifiMgmtRequest extends RestRequestBase {

    public WifiMgmtRequest(Context context, BridetiaMgmtCommand command) {
        super(context, command);
        setApi("/aclink/wifiMgmt");
        setResponseClazz(StringRestResponse.class);
    }
}
