package com.taltevo.officeauto.rest.techpark.punch;

/** Where the user punches (null when not located). */
public class PunchClockCommand {
    private Double latitude;
    private Double longitude;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
