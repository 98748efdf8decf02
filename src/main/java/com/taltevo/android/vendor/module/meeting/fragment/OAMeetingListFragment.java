/*
 * Lists the reservations returned by ListMyMeetingReservationsRequest for the organization and
 * lets each be cancelled from a bottom sheet. Two request kinds share one callback and are told
 * apart by id. REQUEST_LIST fills the adapter. REQUEST_CANCEL closes the sheet, reloads the list
 * and, when sourceRouterUrl holds text, asks whether to open it. The sheet's single item is
 * handled by CancelReservationClickListener, given this fragment and the tapped reservation.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingReservationsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingReservationsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Collections;

import app.meeting.fragment.listeners.CancelReservationClickListener;
import app.meeting.fragment.listeners.OpenRouterClickListener;

/** My meeting reservations; a tap offers to cancel one, and a cancelled rental booking of mine can be opened again. */
public class OAMeetingListFragment extends BaseFragment implements RestCallback {
    /**
     * Request ids that onRestComplete uses to tell the responses apart; they must differ.
     */
    private static final int REQUEST_LIST = 1;
    private static final int REQUEST_CANCEL = 10001;

    public Long organizationId;
    /**
     * Starts empty, and onRestComplete shows the open dialog only when it is non-empty.
     */
    public String sourceRouterUrl = "";
    public boolean routerOpened;
    public OAMeetingAdapter<MeetingReservationSimpleDTO> adapter;
    public BottomDialog operationDialog;
    public AlertDialog openRouterDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        organizationId = WorkbenchHelper.getOrgId();
        RecyclerView list = view.findViewById(R.id.rv_meeting_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each item's tap passes its reservation to showOperations.
        adapter = new OAMeetingAdapter<>(parent -> new OAMeetingOrderItemHolder(parent, this::showOperations));
        list.setAdapter(adapter);
        loadReservations();
    }

    /**
     * Builds a fresh sheet on each tap and keeps it in operationDialog so a finished cancel can
     * dismiss it; item id 1 with the warning style is the single cancel entry.
     */
    public void showOperations(MeetingReservationSimpleDTO reservation) {
        operationDialog = new BottomDialog(getContext(),
                Collections.singletonList(new BottomDialogItem(1, R.string.oa_meeting_cancel_reservation, BottomDialogItem.STYLE_WARNING)),
                new CancelReservationClickListener(this, reservation));
        operationDialog.show();
    }

    /**
     * Also used to refresh after a cancel; the command carries only the organization id.
     */
    public void loadReservations() {
        ListMyMeetingReservationsRequest request = new ListMyMeetingReservationsRequest(getContext(),
                new MeetingReservationCommand(organizationId, null, null));
        request.setId(REQUEST_LIST);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_LIST) {
            adapter.setData(((ListMyMeetingReservationsRestResponse) response).getResponse());
        } else if (request.getId() == REQUEST_CANCEL) {
            // The null check covers a cancel completing when no sheet was ever built.
            if (operationDialog != null) {
                operationDialog.dismiss();
            }
            // Reloads so the list reflects the cancel; the list response comes back through this
            // same method under REQUEST_LIST.
            loadReservations();
            if (!TextUtils.isEmpty(sourceRouterUrl)) {
                // Cancel only closes the dialog; OK hands the URL to OpenRouterClickListener
                // together with this fragment.
                openRouterDialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.oa_meeting_open_rental_booking)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new OpenRouterClickListener(this, sourceRouterUrl))
                        .show();
            }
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
