package com.taltevo.customsp.rest.forum;

/** A page of forum posts: of one kind (reviewType, 0 for all), in an order, of followed topics only, or the user's own. */
public class ListPostsCommand {

    private Long pageAnchor;
    private Integer reviewType;
    private Byte orderBy;
    private Byte followOnly;
    private Byte mine;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setReviewType(Integer reviewType) {
        this.reviewType = reviewType;
    }

    public void setOrderBy(Byte orderBy) {
        this.orderBy = orderBy;
    }

    public void setFollowOnly(Byte followOnly) {
        this.followOnly = followOnly;
    }

    public void setMine(Byte mine) {
        this.mine = mine;
    }
}
