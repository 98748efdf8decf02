package com.taltevo.bridetia.rest.bridetia;

/** A page of the devices an owner (enterprise or community) manages, of one door type, with a keyword. */
public class ListDoorAccessCommand {
    private Long ownerId;
    private Byte ownerType;
    private Byte doorType;
    private String keyword;
    private Long pageAnchor;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setDoorType(Byte doorType) {
        this.doorType = doorType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
