package com.taltevo.propertymgr.rest.community;

/** A building of the community and how many floors it has. */
public class BuildingStatisticsForAppDTO {
    private Long buildingId;
    private String buildingName;
    private Integer floorNumber;

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }
}
