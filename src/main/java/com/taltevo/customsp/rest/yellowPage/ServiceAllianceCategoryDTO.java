package com.taltevo.customsp.rest.yellowPage;

/** A category of the service alliance, under its parent, shown in its display mode. */
public class ServiceAllianceCategoryDTO {
    private Long id;
    private Long parentId;
    private String name;
    private Byte displayMode;

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Byte getDisplayMode() {
        return displayMode;
    }
}
