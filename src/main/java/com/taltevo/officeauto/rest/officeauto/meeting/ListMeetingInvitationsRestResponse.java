/*
 * Reply whose payload is one MeetingInvitationsDTO object rather than a list, holding the
 * invitations and the attend statuses they can take.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMeetingInvitationsRestResponse extends RestResponseBase {
    private MeetingInvitationsDTO response;

    public MeetingInvitationsDTO getResponse() {
        return response;
    }
}
