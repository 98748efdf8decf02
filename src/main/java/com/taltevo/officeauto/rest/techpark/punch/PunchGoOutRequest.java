package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Punches out of the office; the answer is the punch as recorded. */
public class PunchGoOutRequest extends RestRequestBase {

    public PunchGoOutRequest(Context context, PunchGoOutCommand command) {
        super(context, command);
        setApi("/techpark/punch/punchGoOut");
        setResponseClazz(PunchClockRestResponse.class);
    }
}
