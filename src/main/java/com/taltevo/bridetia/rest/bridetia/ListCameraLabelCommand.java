package com.taltevo.bridetia.rest.bridetia;

/** A page of the camera labels of an owner. */
public class ListCameraLabelCommand {
    private Long ownerId;
    private Byte ownerType;
    private Long pageAnchor;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
