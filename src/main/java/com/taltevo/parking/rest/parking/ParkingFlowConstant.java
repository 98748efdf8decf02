package com.taltevo.parking.rest.parking;

/** Flow constants of the parking module: the module id its approval flow cases are filed under. */
public class ParkingFlowConstant {
    public static final Long PARKING_RECHARGE_MODULE = 11L;
}
