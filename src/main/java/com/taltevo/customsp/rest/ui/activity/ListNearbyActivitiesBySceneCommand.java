/*
 * Request for one page of activities in a scene; every field has a plain getter and setter with no
 * checks, so nulls and any values pass through as set.
 */
package com.taltevo.customsp.rest.ui.activity;

/** One page of the activities of the current scene: near by or city-wide, optionally of one (content) category. */
public class ListNearbyActivitiesBySceneCommand {
    private String sceneToken;
    /**
     * To go on to the next page, copy in the nextPageAnchor from the previous page's
     * ListNearbyActivitiesBySceneResponse.
     */
    private Long pageAnchor;
    private String tag;
    private Byte scope;
    /**
     * Two separate category filters; each is stored and read on its own, and either may stay null.
     */
    private Long categoryId;
    private Long contentCategoryId;

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Byte getScope() {
        return scope;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getContentCategoryId() {
        return contentCategoryId;
    }

    public void setContentCategoryId(Long contentCategoryId) {
        this.contentCategoryId = contentCategoryId;
    }
}
