package com.taltevo.customsp.rest.activity;

import java.util.List;

/** An activity, a page of its roster, the next page's anchor (null at the end) and whether the user created it. */
public class ActivityListResponse {
    private ActivityDTO activity;
    private List<ActivityMemberDTO> roster;
    private Long nextAnchor;
    private Integer creatorFlag;

    public ActivityDTO getActivity() {
        return activity;
    }

    public List<ActivityMemberDTO> getRoster() {
        return roster;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public Integer getCreatorFlag() {
        return creatorFlag;
    }
}
