/*
 * Binds an attendee's name and one button for each attend status. Every row is given the same
 * status list, and each button reports the attendee and its status to the listener.
 */
package com.taltevo.android.vendor.module.meeting.adapter.holder;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

/** An attendee's row in the attend status editor: one button for each status it can be given. */
public class OAMeetingAttendStatusEditHolder extends OAMeetingAdapter.Holder<MeetingInvitationDTO> {

    public interface OnStatusItemClickListener {
        void onItemOperateStatus(MeetingInvitationDTO meetingInvitationDTO, MeetingAttendStatusDTO meetingAttendStatusDTO);
    }

    private final List<MeetingAttendStatusDTO> statuses;
    private final OnStatusItemClickListener listener;

    public OAMeetingAttendStatusEditHolder(ViewGroup parent, List<MeetingAttendStatusDTO> statuses, OnStatusItemClickListener listener) {
        super(parent, R.layout.item_oa_meeting_attend_status_edit);
        this.statuses = statuses;
        this.listener = listener;
    }

    @Override
    public void bindData(MeetingInvitationDTO item) {
        ((TextView) itemView.findViewById(R.id.tv_attendee_name)).setText(item.getSourceName());
        LinearLayout buttons = itemView.findViewById(R.id.layout_attend_status);
        // Holders are reused across rows, so earlier buttons are removed first; without this a
        // recycled row would gain a second set.
        buttons.removeAllViews();
        // For example, three statuses give three buttons, in the order of the list.
        for (MeetingAttendStatusDTO status : statuses) {
            Button button = new Button(itemView.getContext());
            button.setText(status.getName());
            // The lambda captures this bind's item, so a recycled row reports its current
            // attendee.
            button.setOnClickListener(v -> listener.onItemOperateStatus(item, status));
            buttons.addView(button);
        }
    }
}
