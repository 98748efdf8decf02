/*
 * Builds a fresh adapter each time invitations arrive. Every row holds the invitations' attend
 * statuses and a listener tied to this fragment, and the empty view shows when no invitation came
 * back.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.view.View;

import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusEditHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;

import app.meeting.fragment.listeners.AttendStatusEditListener;

/** The attendees whose attend status is still to be set: giving one a status takes it off the list. */
public class OAMeetingAttendStatusEditFragment extends OAMeetingInvitationsFragment {
    public OAMeetingAdapter<MeetingInvitationDTO> adapter;

    @Override
    protected void onInvitations(MeetingInvitationsDTO invitations) {
        adapter = new OAMeetingAdapter<>(parent -> new OAMeetingAttendStatusEditHolder(parent, invitations.getAttendStatuses(), new AttendStatusEditListener(this)));
        // addData refreshes the rows; a null invitation list leaves the adapter empty, which the
        // check below turns into the empty view.
        adapter.addData(invitations.getInvitations());
        listView.setAdapter(adapter);
        if (adapter.getList().isEmpty()) {
            onListEmpty();
        }
    }

    public void onListEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }
}
