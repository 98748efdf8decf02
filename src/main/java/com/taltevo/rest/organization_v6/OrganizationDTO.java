/*
 * A slimmer organization record than the one in the organization package: id, parent id, name and
 * path, readable through getters only.
 */
package com.taltevo.rest.organization_v6;

public class OrganizationDTO {

    private Long id;
    private Long parentId;
    private String name;
    private String path;

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
