package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;

import app.meeting.fragment.listeners.AttendStatusItemClickListener;

/** A meeting's attendees by attend status; a tap opens the attendee's contact card. */
public class OAMeetingAttendStatusFragment extends OAMeetingInvitationsFragment {
    public OAMeetingAdapter<MeetingInvitationDTO> adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new OAMeetingAdapter<>(parent -> new OAMeetingAttendStatusHolder(parent, new AttendStatusItemClickListener(this)));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onInvitations(MeetingInvitationsDTO invitations) {
        adapter.setData(invitations.getInvitations());
    }
}
