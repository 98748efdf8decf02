package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** One page of the user's face keys (in the lock keys' shape). */
public class ListFacialRecognitionKeyByUserRequest extends RestRequestBase {

    public ListFacialRecognitionKeyByUserRequest(Context context, ListAesUserKeyByUserCommand command) {
        super(context, command);
        setApi("/aclink/listFacialRecognitionKeyByUser");
        setResponseClazz(ListAesUserKeyByUserRestResponse.class);
    }
}
