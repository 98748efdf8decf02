package com.taltevo.officeauto.rest.meeting.reservation;

/** Names the organization and, where one is meant, a meeting reservation or a day (ms) of the meeting rooms. */
public class MeetingReservationCommand {
    private Long organizationId;
    private Long meetingReservationId;
    private Long day;

    public MeetingReservationCommand(Long organizationId, Long meetingReservationId, Long day) {
        this.organizationId = organizationId;
        this.meetingReservationId = meetingReservationId;
        this.day = day;
    }
}
