/*
 * A request for a community's buildings, starting from pageAnchor; the communityId can be set but
 * not read back.
 */
package com.taltevo.rest.community;

public class ListBuildingCommand {
    private Long communityId;
    private Long pageAnchor;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
