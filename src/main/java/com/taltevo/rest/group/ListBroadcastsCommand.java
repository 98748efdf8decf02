/*
 * Paging request for an owner's broadcasts: who owns them, plus an anchor and a page size. All
 * four fields are nullable and unchecked, with getters and setters.
 */
package com.taltevo.rest.group;

public class ListBroadcastsCommand {

    private Long ownerId;
    /**
     * BroadcastOwnerType.GROUP.getCode() supplies "group", the only value that enum defines.
     */
    private String ownerType;
    /**
     * Boxed, so a null anchor is distinct from 0.
     */
    private Long pageAnchor;
    private Integer pageSize;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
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
