package com.taltevo.officeauto.rest.meeting.room;

import java.util.List;

/** A meeting room and the reservations it holds on the day asked for. */
public class MeetingRoomDTO {
    private Long id;
    private String name;
    private List<String> reservedTimes;

    public String getName() {
        return name;
    }

    public List<String> getReservedTimes() {
        return reservedTimes;
    }
}
