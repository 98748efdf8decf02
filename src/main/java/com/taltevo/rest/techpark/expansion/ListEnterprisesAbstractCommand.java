package com.taltevo.rest.techpark.expansion;

/** The enterprises of a community, all of them or those of one building (by name and id). */
public class ListEnterprisesAbstractCommand {
    private Long communityId;
    private String buildingName;
    private Long buildingId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }
}
