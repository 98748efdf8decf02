/*
 * Request for one page of news in a scene, with plain getters and setters and no checks on any
 * value.
 */
package com.taltevo.customsp.rest.ui.news;

/** One page of the news of the current scene (community), optionally of one category. */
public class ListNewsBySceneCommand {
    private String sceneToken;
    private Long categoryId;
    /**
     * To fetch the following page, copy in the nextPageAnchor from the previous
     * ListNewsBySceneResponse.
     */
    private Long pageAnchor;
    /**
     * Boxed, so it can stay null when no size is chosen.
     */
    private Integer pageSize;

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
