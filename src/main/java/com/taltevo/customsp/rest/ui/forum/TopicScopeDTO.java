package com.taltevo.customsp.rest.ui.forum;

/** A scope a post can be sent to: a group (leafFlag 0) or one of its members (parentId), with its forum and visible region. */
public class TopicScopeDTO {
    private Long id;
    private Long parentId;
    private String name;
    private Byte leafFlag;
    private Long forumId;
    private Long visibleRegionId;
    private Byte visibleRegionType;

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Byte getLeafFlag() {
        return leafFlag;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }
}
