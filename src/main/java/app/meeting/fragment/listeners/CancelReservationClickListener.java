package app.meeting.fragment.listeners;

import android.text.TextUtils;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelMeetingReservationRequest;

public final class CancelReservationClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final OAMeetingListFragment fragment;
    public final MeetingReservationSimpleDTO reservation;

    public CancelReservationClickListener(OAMeetingListFragment fragment, MeetingReservationSimpleDTO reservation) {
        this.fragment = fragment;
        this.reservation = reservation;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        if (bottomDialogItem.getId() == 1) {
            // Rental bookings made by the current user keep their router URL for later
            if (reservation.getSourceType() != null && reservation.getSourceType().equals(MeetingSourceType.RENTAL.getCode())
                    && reservation.getCreatorUid() != null && UserInfoCache.getUid() == reservation.getCreatorUid().longValue()
                    && !TextUtils.isEmpty(reservation.getSourceRouterURL())) {
                fragment.sourceRouterUrl = reservation.getSourceRouterURL();
            }
            Long id = reservation.getId();
            CancelMeetingReservationCommand command = new CancelMeetingReservationCommand();
            command.setOrganizationId(fragment.organizationId);
            command.setMeetingReservationId(id);
            RestRequestBase request = new CancelMeetingReservationRequest(fragment.getContext(), command);
            request.setId(10001);
            request.setRestCallback(fragment);
            fragment.executeRequest(request.call());
        }
    }
}
