/*
 * Base for pages that load the invitations of one meeting reservation. withReservation stores the
 * reservation id in a fragment's arguments. onViewCreated reads the id from the arguments along
 * with the organization id, finds the list and empty views, and sends the invitation list request
 * with this fragment as callback. A completed response is unwrapped and, when non-null, handed to
 * the subclass through onInvitations.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationsDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingInvitationsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingInvitationsRestResponse;
import com.taltevo.rest.RestResponseBase;

/** Base of the pages of a meeting's invitations (its argument is the meeting reservation's id): loads them. */
public abstract class OAMeetingInvitationsFragment extends BaseFragment implements RestCallback {
    public Long organizationId;
    public long meetingReservationId;
    public RecyclerView listView;
    public TextView emptyView;

    /**
     * Generic so a caller gets its own subclass type back for chaining; replaces any arguments the
     * fragment had with a bundle holding only the id.
     */
    public static <T extends OAMeetingInvitationsFragment> T withReservation(T fragment, long meetingReservationId) {
        Bundle args = new Bundle();
        args.putLong(StringFog.decrypt(""), meetingReservationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_invitations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        organizationId = WorkbenchHelper.getOrgId();
        // Without arguments the id falls back to 0.
        meetingReservationId = getArguments() == null ? 0L : getArguments().getLong(StringFog.decrypt(""));
        listView = view.findViewById(R.id.rv_meeting_invitations);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.tv_meeting_invitations_empty);
        // The command carries the organization and reservation ids; its third value is left null
        // here.
        ListMeetingInvitationsRequest request = new ListMeetingInvitationsRequest(getContext(),
                new MeetingReservationCommand(organizationId, meetingReservationId, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Called only with a non-null result.
     */
    protected abstract void onInvitations(MeetingInvitationsDTO invitations);

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes every response reporting here belongs to the invitation list request,
        // the only one this class sends.
        MeetingInvitationsDTO invitations = ((ListMeetingInvitationsRestResponse) response).getResponse();
        // A null payload is dropped, so subclasses never see it and any loading state they show
        // stays as it is.
        if (invitations != null) {
            onInvitations(invitations);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
