package com.taltevo.officeauto.rest.techpark.punch;

/** A place where the members may punch: its coordinates, set by an administrator. */
public class AddPunchPointCommand {
    private Double latitude;
    private Double longitude;

    public AddPunchPointCommand(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
