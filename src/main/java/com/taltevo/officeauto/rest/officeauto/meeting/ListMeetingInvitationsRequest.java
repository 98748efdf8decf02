/*
 * Sends a MeetingReservationCommand to listMeetingInvitations and reads the reply as
 * ListMeetingInvitationsRestResponse. The same command type also drives the rooms, reserved days,
 * records and my-reservations requests.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;

public class ListMeetingInvitationsRequest extends RestRequestBase {

    public ListMeetingInvitationsRequest(Context context, MeetingReservationCommand command) {
        super(context, command);
        setApi("/meeting/listMeetingInvitations");
        setResponseClazz(ListMeetingInvitationsRestResponse.class);
    }
}
