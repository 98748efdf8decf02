package app.meeting.fragment.listeners;

import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendStatusFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public final class AttendStatusItemClickListener implements OAMeetingAttendStatusHolder.OnItemClickListener {
    public final OAMeetingAttendStatusFragment fragment;

    public AttendStatusItemClickListener(OAMeetingAttendStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MeetingInvitationDTO meetingInvitationDTO) {
        Long sourceId = meetingInvitationDTO.getSourceId();
        ContactInfoFragment.newInstance(fragment.getContext(), 0L, sourceId, null, fragment.organizationId, true);
    }
}
