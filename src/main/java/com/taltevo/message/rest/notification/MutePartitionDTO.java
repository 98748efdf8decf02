package com.taltevo.message.rest.notification;

/** A period of the day in which a session's notifications are muted. */
public class MutePartitionDTO {
    private Long startTime;
    private Long endTime;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
