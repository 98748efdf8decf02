/*
 * Sends an ActivityConfirmCommand to the activity confirm api. The reply is read as the bare
 * RestResponseBase, with no response class of its own.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityConfirmCommand;
import com.taltevo.rest.RestResponseBase;

/** Confirms an application to an activity. */
public class ConfirmRequest extends RestRequestBase {

    public ConfirmRequest(Context context, ActivityConfirmCommand command) {
        super(context, command);
        setApi("/activity/confirm");
        setResponseClazz(RestResponseBase.class);
    }
}
