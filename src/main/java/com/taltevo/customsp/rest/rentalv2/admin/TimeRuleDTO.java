package com.taltevo.customsp.rest.rentalv2.admin;

/** A time rule of a resource for one way of renting (by hour, half day, day...). */
public class TimeRuleDTO {
    private Byte rentalType;

    public Byte getRentalType() {
        return rentalType;
    }
}
