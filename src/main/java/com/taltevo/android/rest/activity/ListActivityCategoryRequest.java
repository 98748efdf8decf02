package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;

/** The activity categories (the tabs of the activities screen, the subjects of a new activity). */
public class ListActivityCategoryRequest extends RestRequestBase {

    public ListActivityCategoryRequest(Context context, ListActivityCategoryCommand command) {
        super(context, command);
        setApi("/activity/listActivityCategory");
        setResponseClazz(ActivityListActivityCategoryRestResponse.class);
    }
}
