/*
 * Request body naming a meeting reservation to cancel and its organization. Both fields are
 * write-only and are set through setters.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

public class CancelMeetingReservationCommand {
    private Long organizationId;
    private Long meetingReservationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }
}
