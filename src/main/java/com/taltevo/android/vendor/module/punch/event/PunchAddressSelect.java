package com.taltevo.android.vendor.module.punch.event;

/** A place picked for a go-out punch: its name, address and coordinates. */
public class PunchAddressSelect {
    private String name;
    private String address;
    private Double latitude;
    private Double longitude;

    public PunchAddressSelect(String name, String address, Double latitude, Double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
