/*
 * Asks for a page of one group's members filtered by status; each field is nullable and set
 * through its setter.
 */
package com.taltevo.rest.group;

public class ListMemberInStatusCommand {

    private Long groupId;
    private Long pageAnchor;
    /**
     * Raw Byte; GroupMemberStatus.getCode returns a primitive byte, which autoboxes when passed to
     * setStatus.
     */
    private Byte status;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
