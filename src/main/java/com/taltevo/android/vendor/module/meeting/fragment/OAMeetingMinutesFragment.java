/*
 * Shows the organization's meeting records in a list, reusing the reservation list's layout.
 * onViewCreated builds the adapter, whose items report taps to MinutesItemClickListener holding
 * this fragment, then sends one records request. Since that is the only request, onRestComplete
 * hands every response to the adapter without checking its id.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingMinutesItemHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRecordsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRecordsRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.meeting.fragment.listeners.MinutesItemClickListener;

/** The meeting minutes of the organization; a tap opens one. */
public class OAMeetingMinutesFragment extends BaseFragment implements RestCallback {
    /**
     * Read from WorkbenchHelper in onViewCreated and put in the records request's command.
     */
    public long organizationId;
    public OAMeetingAdapter<MeetingRecordSimpleInfoDTO> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares fragment_oa_meeting_list and its rv_meeting_list view with OAMeetingListFragment.
        return inflater.inflate(R.layout.fragment_oa_meeting_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        organizationId = WorkbenchHelper.getOrgId();
        RecyclerView list = view.findViewById(R.id.rv_meeting_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each holder created gets its own listener, each holding this fragment.
        adapter = new OAMeetingAdapter<>(parent -> new OAMeetingMinutesItemHolder(parent, new MinutesItemClickListener(this)));
        list.setAdapter(adapter);
        // Only the organization id is set; the reservation and time values stay null.
        ListMeetingRecordsRequest request = new ListMeetingRecordsRequest(getContext(), new MeetingReservationCommand(organizationId, null, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast relies on the records request being the only one with this callback.
        adapter.setData(((ListMeetingRecordsRestResponse) response).getResponse());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors leave the list as it was.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
