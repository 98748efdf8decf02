package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Today's rule and next punch of the signed-in user. */
public class GetPunchDayStatusRequest extends RestRequestBase {

    public GetPunchDayStatusRequest(Context context) {
        super(context, new Object());
        setApi("/techpark/punch/getPunchDayStatus");
        setResponseClazz(GetPunchDayStatusRestResponse.class);
    }
}
