package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** One page of the user's lock keys (optionally only the remote ones, or those whose door name has a keyword). */
public class ListAesUserKeyByUserRequest extends RestRequestBase {

    public ListAesUserKeyByUserRequest(Context context, ListAesUserKeyByUserCommand command) {
        super(context, command);
        setApi("/aclink/listAesUserKeyByUser");
        setResponseClazz(ListAesUserKeyByUserRestResponse.class);
    }
}
