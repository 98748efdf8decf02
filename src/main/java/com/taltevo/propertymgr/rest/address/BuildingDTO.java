/*
 * Holds just a building name, read-only, without the id the community BuildingDTO also carries.
 */
package com.taltevo.propertymgr.rest.address;

public class BuildingDTO {

    private String buildingName;

    public String getBuildingName() {
        return buildingName;
    }
}
