/*
 * Describes one organization node in a tree: parentId and parentName point up, and childrens holds
 * nodes of this same type below. path and level are kept as given, and no field is derived from
 * another.
 */
package com.taltevo.rest.organization;

import java.util.List;

public class OrganizationDTO {

    private Long id;
    private String name;
    private Long parentId;
    private String parentName;
    private String path;
    private Integer level;
    private String organizationType;
    private String description;
    private Byte memberStatus;
    private Byte status;
    /**
     * A recursive list of this same type; it is null when never assigned, so code walking the tree
     * must check for null as well as for empty.
     */
    private List<OrganizationDTO> childrens;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPath() {
        return path;
    }

    public Integer getLevel() {
        return level;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getDescription() {
        return description;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public Byte getStatus() {
        return status;
    }

    public List<OrganizationDTO> getChildrens() {
        return childrens;
    }

    /** Its name, as selector lists show it. */
    @Override
    public String toString() {
        // Yields null when name is unset; String.valueOf and string concatenation then render the
        // text null.
        return name;
    }
}
