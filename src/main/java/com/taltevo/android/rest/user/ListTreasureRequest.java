package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.ListTreasureRestResponse;

/** Asks where the user's business page is (the browser's page when it is opened without a url). */
public class ListTreasureRequest extends RestRequestBase {

    public ListTreasureRequest(Context context) {
        super(context, null);
        setApi("/user/listTreasure");
        setResponseClazz(ListTreasureRestResponse.class);
    }
}
