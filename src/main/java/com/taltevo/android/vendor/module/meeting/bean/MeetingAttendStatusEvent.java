/*
 * Carries an invitation and the attend status id it was given; the status fragment moves the
 * invitation into that status's section.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

/** Posted when an invitation is given an attend status. */
public class MeetingAttendStatusEvent {
    public final Long attendStatusId;
    public final MeetingInvitationDTO invitation;

    public MeetingAttendStatusEvent(Long attendStatusId, MeetingInvitationDTO invitation) {
        this.attendStatusId = attendStatusId;
        this.invitation = invitation;
    }
}
