/*
 * Sends an ActivityListCommand to the activity-details api and reads the reply into
 * ActivityFindActivityDetailsRestResponse. The command decides which activity and which part of
 * its roster come back.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityListCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityFindActivityDetailsRestResponse;

/** An activity with a page of its enrolment roster. */
public class FindActivityDetailsRequest extends RestRequestBase {

    public FindActivityDetailsRequest(Context context, ActivityListCommand command) {
        super(context, command);
        setApi("/activity/findActivityDetails");
        setResponseClazz(ActivityFindActivityDetailsRestResponse.class);
    }
}
