package com.taltevo.officeauto.rest.meeting.reservation;

/** A person invited to a meeting: the member's id (sourceId), name and attend status. */
public class MeetingInvitationDTO {
    private Long id;
    private Long sourceId;
    private String sourceName;
    private Long attendStatusId;

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public Long getAttendStatusId() {
        return attendStatusId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeetingInvitationDTO && id != null && id.equals(((MeetingInvitationDTO) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
