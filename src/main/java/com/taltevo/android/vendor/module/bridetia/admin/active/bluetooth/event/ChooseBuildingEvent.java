/*
 * Carries a chosen building's name and id together with a floor number. All three are fixed at
 * construction and read back through getters.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/** A building and a floor were chosen. */
public class ChooseBuildingEvent {
    private final String buildingName;
    private final Long buildingId;
    /**
     * A boxed Long, so it can hold null.
     */
    private final Long floorNum;

    public ChooseBuildingEvent(String buildingName, Long buildingId, Long floorNum) {
        this.buildingName = buildingName;
        this.buildingId = buildingId;
        this.floorNum = floorNum;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public Long getFloorNum() {
        return floorNum;
    }
}
