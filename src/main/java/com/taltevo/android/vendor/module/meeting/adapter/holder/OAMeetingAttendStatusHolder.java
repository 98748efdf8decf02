/*
 * Shows an invitation's source name in a one-line row and reports that invitation to the listener
 * on tap.
 */
package com.taltevo.android.vendor.module.meeting.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

/** An attendee's row in the attend status list; a tap opens the attendee's contact card. */
public class OAMeetingAttendStatusHolder extends OAMeetingAdapter.Holder<MeetingInvitationDTO> {

    public interface OnItemClickListener {
        void onClick(MeetingInvitationDTO meetingInvitationDTO);
    }

    private final OnItemClickListener listener;

    public OAMeetingAttendStatusHolder(ViewGroup parent, OnItemClickListener listener) {
        // The platform's simple_list_item_1 layout has a TextView at its root, which is why
        // bindData casts itemView.
        super(parent, android.R.layout.simple_list_item_1);
        this.listener = listener;
    }

    @Override
    public void bindData(MeetingInvitationDTO item) {
        ((TextView) itemView).setText(item.getSourceName());
        // Set again on each bind, so a reused row reports the invitation it now shows.
        itemView.setOnClickListener(v -> listener.onClick(item));
    }
}
