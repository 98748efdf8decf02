package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Asks for the command that makes a lock tell its device information (its ALID). */
public class GetBridetiaMsgCmdRequest extends RestRequestBase {

    public GetBridetiaMsgCmdRequest(Context context) {
        super(context);
        setApi("/aclink/getBridetiaMsgCmd");
        setResponseClazz(ActivingRestResponse.class);
    }
}
