/*
 * Has the same shape as ConfirmRequest, but uses the reject api and an ActivityRejectCommand. The
 * reply is read as the bare RestResponseBase.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityRejectCommand;
import com.taltevo.rest.RestResponseBase;

/** Refuses an application to an activity. */
public class RefuseRequest extends RestRequestBase {

    public RefuseRequest(Context context, ActivityRejectCommand command) {
        super(context, command);
        setApi("/activity/reject");
        setResponseClazz(RestResponseBase.class);
    }
}
