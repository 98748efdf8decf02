package com.taltevo.officeauto.rest.techpark.punch;

/** A go-out punch: where (coordinates and address) and the uploaded photo. */
public class PunchGoOutCommand {
    private Double latitude;
    private Double longitude;
    private String address;
    private String imgUri;

    public PunchGoOutCommand(Double latitude, Double longitude, String address, String imgUri) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.imgUri = imgUri;
    }
}
