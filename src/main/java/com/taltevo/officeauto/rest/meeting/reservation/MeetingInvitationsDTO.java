package com.taltevo.officeauto.rest.meeting.reservation;

import java.util.List;

/** A meeting's invitations and the attend statuses they can be given. */
public class MeetingInvitationsDTO {
    private List<MeetingInvitationDTO> invitations;
    private List<MeetingAttendStatusDTO> attendStatuses;

    public List<MeetingInvitationDTO> getInvitations() {
        return invitations;
    }

    public List<MeetingAttendStatusDTO> getAttendStatuses() {
        return attendStatuses;
    }
}
