package com.taltevo.officeauto.rest.meeting.reservation;

/** An attend status an invitation can be given (attending, on leave, ...). */
public class MeetingAttendStatusDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
