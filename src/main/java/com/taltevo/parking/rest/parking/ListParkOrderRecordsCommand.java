package com.taltevo.parking.rest.parking;

/** The user's parking records since startTime. */
public class ListParkOrderRecordsCommand {
    private Long startTime;

    public ListParkOrderRecordsCommand(Long startTime) {
        this.startTime = startTime;
    }
}
