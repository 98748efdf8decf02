package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** The user's QR door keys; the caller marks the first load of a screen (initLoad). */
public class ListDoorAccessQRKeyRequest extends RestRequestBase {
    private boolean initLoad;

    public ListDoorAccessQRKeyRequest(Context context) {
        super(context, new ListDoorAccessQRKeyCommand());
        setApi("/aclink/listDoorAccessQRKey");
        setResponseClazz(ListDoorAccessQRKeyRestResponse.class);
    }

    public boolean isInitLoad() {
        return initLoad;
    }

    public void setInitLoad(boolean initLoad) {
        this.initLoad = initLoad;
    }
}
