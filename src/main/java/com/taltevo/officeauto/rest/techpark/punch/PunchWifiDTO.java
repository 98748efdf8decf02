package com.taltevo.officeauto.rest.techpark.punch;

/** A WiFi network where the members may punch. */
public class PunchWifiDTO {
    private String ssid;
    private String macAddress;

    public PunchWifiDTO(String ssid, String macAddress) {
        this.ssid = ssid;
        this.macAddress = macAddress;
    }
}
