/*
 * Wraps a page of activities in the shared REST envelope, and getResponse returns that page.
 */
package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.rest.RestResponseBase;

public class ListNearbyActivitiesBySceneRestResponse extends RestResponseBase {
    private ListNearbyActivitiesBySceneResponse response;

    public ListNearbyActivitiesBySceneResponse getResponse() {
        return response;
    }
}
