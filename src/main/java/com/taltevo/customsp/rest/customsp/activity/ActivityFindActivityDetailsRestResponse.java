/*
 * Wraps an ActivityListResponse, the activity plus one roster page and its next anchor, as this
 * reply's payload.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityFindActivityDetailsRestResponse extends RestResponseBase {
    private ActivityListResponse response;

    public ActivityListResponse getResponse() {
        return response;
    }
}
