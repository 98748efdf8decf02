/*
 * Carries the query for listing forum topics: a page anchor for paging, plus forum, visibility
 * scope and community filters. Each field is set through a plain setter that does no validation
 * and applies no default.
 */
package com.taltevo.customsp.rest.forum;

public class ListTopicCommand {

    private Long pageAnchor;
    private Long forumId;
    /**
     * Kept as a raw byte code, and nothing here checks its range.
     */
    private Byte visibilityScope;
    private Long communityId;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public Byte getVisibilityScope() {
        return visibilityScope;
    }

    public void setVisibilityScope(Byte visibilityScope) {
        this.visibilityScope = visibilityScope;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
