package com.taltevo.propertymgr.rest.contract;

/** An apartment of a contract, with its building. */
public class BuildingApartmentDTO {
    private String buildingName;
    private String apartmentName;

    public String getBuildingName() {
        return buildingName;
    }

    public String getApartmentName() {
        return apartmentName;
    }
}
