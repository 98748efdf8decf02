package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.customsp.rest.activity.ActivityDTO;

import java.util.List;

/** A page of activities and the anchor of the next page (null at the end). */
public class ListNearbyActivitiesBySceneResponse {
    private List<ActivityDTO> activities;
    private Long nextPageAnchor;

    public List<ActivityDTO> getActivities() {
        return activities;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
