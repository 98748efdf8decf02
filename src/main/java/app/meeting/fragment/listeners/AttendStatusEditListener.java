package app.meeting.fragment.listeners;

import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusEditHolder;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendStatusEditFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public final class AttendStatusEditListener implements OAMeetingAttendStatusEditHolder.OnStatusItemClickListener {
    public final OAMeetingAttendStatusEditFragment fragment;

    public AttendStatusEditListener(OAMeetingAttendStatusEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemOperateStatus(MeetingInvitationDTO meetingInvitationDTO, MeetingAttendStatusDTO meetingAttendStatusDTO) {
        List<MeetingInvitationDTO> list = fragment.adapter.getList();
        int indexOf = list.indexOf(meetingInvitationDTO);
        if (indexOf >= 0) {
            list.remove(indexOf);
            fragment.adapter.notifyItemRemoved(indexOf);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new MeetingAttendStatusEvent(meetingAttendStatusDTO.getId(), meetingInvitationDTO));
        if (list.isEmpty()) {
            fragment.onListEmpty();
        }
    }
}
