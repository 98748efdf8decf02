package com.taltevo.customsp.rest.rentalv2;

/** A page of comments: the user's waiting or written ones, or (resourceId set) those of a resource. */
public class ListEvaluationsCommand {
    private Long resourceId;
    private Long pageAnchor;

    public ListEvaluationsCommand(Long resourceId, Long pageAnchor) {
        this.resourceId = resourceId;
        this.pageAnchor = pageAnchor;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }
}
