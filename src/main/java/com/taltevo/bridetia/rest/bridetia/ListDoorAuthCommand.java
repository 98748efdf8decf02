package com.taltevo.bridetia.rest.bridetia;

/** A page of the user's door records: whose, and from which page anchor. */
public class ListDoorAuthCommand {
    private Long userId;
    private Long pageAnchor;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
