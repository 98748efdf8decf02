/*
 * Lays out one header row and one attendee section for each attend status in a single
 * ConcatAdapter, and keeps each section's adapter by status id. onInvitations builds the sections
 * from the received lists. onAttendStatusEvent then moves an invitation between sections when a
 * status change is posted on the event bus. Registration on the bus lasts from onViewCreated to
 * onDestroyView.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;

import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.meeting.fragment.listeners.AttendStatusItemClickListener;

/**
 * A meeting's attendees under their attend statuses; a tap opens the attendee's contact card. An attendee given a
 * status in the editor ({@link MeetingAttendStatusEvent}) shows under it alone.
 */
public class OAMeetingAttendStatusFragment extends OAMeetingInvitationsFragment {
    /** The attendees of each attend status, by its id. */
    private final Map<Long, OAMeetingAdapter<MeetingInvitationDTO>> adapters = new HashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView means no event arrives after the
        // view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void onInvitations(MeetingInvitationsDTO invitations) {
        ConcatAdapter sections = new ConcatAdapter();
        // A header and then its attendees for each status, in the order of the statuses; for
        // example, two statuses give four sections.
        for (MeetingAttendStatusDTO status : invitations.getAttendStatuses()) {
            OAMeetingAdapter<MeetingAttendStatusDTO> title = new OAMeetingAdapter<>(parent ->
                    new OAMeetingAdapter.Holder<MeetingAttendStatusDTO>(parent, android.R.layout.simple_list_item_1) {
                        @Override
                        public void bindData(MeetingAttendStatusDTO item) {
                            ((TextView) itemView).setText(item.getName());
                        }
                    });
            title.addData(Collections.singletonList(status));
            OAMeetingAdapter<MeetingInvitationDTO> adapter = new OAMeetingAdapter<>(parent ->
                    new OAMeetingAttendStatusHolder(parent, new AttendStatusItemClickListener(this)));
            for (MeetingInvitationDTO invitation : invitations.getInvitations()) {
                // An invitation whose status id matches no status, or is null, appears in no
                // section.
                if (status.getId().equals(invitation.getAttendStatusId())) {
                    // Added straight to the list without notifying, since the adapter is not
                    // attached yet.
                    adapter.getList().add(invitation);
                }
            }
            // A repeated status id replaces the earlier map entry, but both sections stay in the
            // view.
            adapters.put(status.getId(), adapter);
            sections.addAdapter(title);
            sections.addAdapter(adapter);
        }
        listView.setAdapter(sections);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttendStatusEvent(MeetingAttendStatusEvent event) {
        // Removal matches the invitation by equals, and only a section that lost a row is
        // refreshed.
        for (OAMeetingAdapter<MeetingInvitationDTO> section : adapters.values()) {
            if (section.getList().remove(event.invitation)) {
                section.notifyDataSetChanged();
            }
        }
        // An unknown or null status id finds no section, so the invitation is removed everywhere
        // and shown nowhere. For example, moving from status 1 to status 2 removes it from section
        // 1 and appends it at the end of section 2.
        OAMeetingAdapter<MeetingInvitationDTO> adapter = adapters.get(event.attendStatusId);
        if (adapter != null) {
            adapter.addData(Collections.singletonList(event.invitation));
        }
    }
}
