/*
 * Has getters only and no constructor arguments, so its fields are filled reflectively, as by a
 * JSON mapper, and each getter returns null for a value the source left out.
 */
package com.taltevo.bridetia.rest.bridetia;

/** A door-access device as the admin pages list and show it. */
public class DoorAccessDTO {
    private Long id;
    private String name;
    private String hardwareId;
    /**
     * doorType is a Byte that DoorAccessType.fromCode turns into a DoorAccessType, or into null
     * for an unknown code.
     */
    private Byte doorType;
    private String address;
    private String description;
    private Long buildingId;
    private String floorNumber;
    private Byte doorNo;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public Byte getDoorNo() {
        return doorNo;
    }
}
