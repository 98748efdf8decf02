package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;

import java.util.List;

/** The activity categories, in the order they are shown. */
public class ListActivityCategoryReponse {
    private List<ActivityCategoryDTO> activityCategoryList;

    public List<ActivityCategoryDTO> getActivityCategoryList() {
        return activityCategoryList;
    }
}
