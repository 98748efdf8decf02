/*
 * Request body for one page of an owner's camera labels: the caller sets owner id and owner type,
 * plus an anchor to continue paging.
 */
package com.taltevo.bridetia.rest.bridetia;

/** A page of the camera labels of an owner. */
public class ListCameraLabelCommand {
    private Long ownerId;
    private Byte ownerType;
    /**
     * Fed from the nextPageAnchor of the previous ListCameraLabelResponse to fetch the page that
     * follows it.
     */
    private Long pageAnchor;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
