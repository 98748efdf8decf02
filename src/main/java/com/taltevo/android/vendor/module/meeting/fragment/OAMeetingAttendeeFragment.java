/*
 * Lists the invitations of one meeting reservation with a loading indicator over them. The base
 * class sends the request and passes a non-null result to onInvitations, which keeps the list and
 * posts a runnable to the view. showAttendees switches the indicator to success and fills the
 * adapter.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;

import java.util.List;

import app.meeting.fragment.listeners.AttendeeLoadRunnable;

/** A meeting's attendees. */
public class OAMeetingAttendeeFragment extends OAMeetingInvitationsFragment {
    public List<MeetingInvitationDTO> attendees;
    public UiProgress loadingProgress;
    public OAMeetingAdapter<MeetingInvitationDTO> adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The indicator is attached and set loading before super.onViewCreated, which sends the
        // request, so it exists by the time a result arrives.
        loadingProgress = new UiProgress(getContext(), null);
        loadingProgress.attach((ViewGroup) view, null);
        loadingProgress.loading();
        super.onViewCreated(view, savedInstanceState);
        // Built after super because listView is assigned there; the holder's tap callback does
        // nothing.
        adapter = new OAMeetingAdapter<>(parent -> new OAMeetingAttendStatusHolder(parent, invitation -> { }));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onInvitations(MeetingInvitationsDTO invitations) {
        attendees = invitations.getInvitations();
        getView().post(new AttendeeLoadRunnable(this));
    }

    public void showAttendees(List<MeetingInvitationDTO> attendees) {
        loadingProgress.loadingSuccess();
        adapter.setData(attendees);
    }
}
