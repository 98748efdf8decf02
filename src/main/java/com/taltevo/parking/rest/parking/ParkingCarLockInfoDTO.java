package com.taltevo.parking.rest.parking;

/** A plate's car lock at a lot: the flow case page where the user asks to lock or unlock it. */
public class ParkingCarLockInfoDTO {
    private String flowCaseUrl;

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }
}
