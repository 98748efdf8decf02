/*
 * A building with an id and a name; only the name has a setter, so callers can rename a building
 * but never change its id.
 */
package com.taltevo.propertymgr.rest.community;

public class BuildingDTO {
    private Long id;
    private String buildingName;

    public Long getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
