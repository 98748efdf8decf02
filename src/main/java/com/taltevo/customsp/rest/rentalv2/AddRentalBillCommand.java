/*
 * Bundles a booking request whose four fields are fixed by the constructor and only read back
 * afterwards.
 */
package com.taltevo.customsp.rest.rentalv2;

/** Books a rental site from startTime to endTime (milliseconds). */
public class AddRentalBillCommand {
    private Long rentalSiteId;
    /**
     * A raw byte code that the constructor stores without checking.
     */
    private Byte rentalType;
    /**
     * Epoch milliseconds. For example, a 1.5-hour booking gives endTime minus startTime equal to
     * 5,400,000.
     */
    private Long startTime;
    private Long endTime;

    public AddRentalBillCommand(Long rentalSiteId, Byte rentalType, Long startTime, Long endTime) {
        this.rentalSiteId = rentalSiteId;
        this.rentalType = rentalType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
