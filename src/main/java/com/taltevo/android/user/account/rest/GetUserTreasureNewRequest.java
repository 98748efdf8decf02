/*
 * Posts to /user/getUserTreasureNew with only a context and no command. The reply is parsed as
 * GetUserTreasureNewRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserTreasureNewRestResponse;

public class GetUserTreasureNewRequest extends RestRequestBase {

    public GetUserTreasureNewRequest(Context context) {
        super(context);
        setApi("/user/getUserTreasureNew");
        setResponseClazz(GetUserTreasureNewRestResponse.class);
    }
}
