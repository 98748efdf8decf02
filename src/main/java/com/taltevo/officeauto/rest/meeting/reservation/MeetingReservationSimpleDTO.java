/*
 * Read-only summary of a reservation, covering its id, subject, room, source, creator and a router
 * link string for its source.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/** One of my meeting reservations, as the reservation list shows it. */
public class MeetingReservationSimpleDTO {
    private Long id;
    private String subject;
    private String meetingRoomName;
    /**
     * A boxed Byte, the same type as MeetingSourceType's codes, in which RENTAL is 1.
     */
    private Byte sourceType;
    private Long creatorUid;
    private String sourceRouterURL;

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public Byte getSourceType() {
        return sourceType;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public String getSourceRouterURL() {
        return sourceRouterURL;
    }
}
