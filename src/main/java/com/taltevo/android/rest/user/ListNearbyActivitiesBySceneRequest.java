package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneResponse;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * One page of the scene's activities; after the reply it tells whether the page was empty and where the next starts.
 * The pages would be kept in ActivityCache under {@link #getApiKey()}, but that cache's table, columns and uri are
 * hidden strings (empty here), so they are not.
 */
public class ListNearbyActivitiesBySceneRequest extends RestRequestBase {
    private boolean empty = true;
    private Long nextAnchor;

    public ListNearbyActivitiesBySceneRequest(Context context, ListNearbyActivitiesBySceneCommand command) {
        super(context, command);
        setApi("/activity/listNearbyActivitiesByScene");
        setResponseClazz(ListNearbyActivitiesBySceneRestResponse.class);
    }

    /** The callback is told after this request has read the page it got. */
    @Override
    protected void onSuccess(RestResponseBase response) {
        ListNearbyActivitiesBySceneResponse page = ((ListNearbyActivitiesBySceneRestResponse) response).getResponse();
        empty = page == null || page.getActivities() == null || page.getActivities().isEmpty();
        nextAnchor = page == null ? null : page.getNextPageAnchor();
    }

    public boolean isEmpty() {
        return empty;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }
}
