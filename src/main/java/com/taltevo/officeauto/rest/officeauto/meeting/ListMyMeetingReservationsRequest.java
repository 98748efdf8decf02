/*
 * Sends a MeetingReservationCommand to listMyMeetingReservations and reads the reply as
 * ListMyMeetingReservationsRestResponse, a list of reservation summaries.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationCommand;

public class ListMyMeetingReservationsRequest extends RestRequestBase {

    public ListMyMeetingReservationsRequest(Context context, MeetingReservationCommand command) {
        super(context, command);
        setApi("/meeting/listMyMeetingReservations");
        setResponseClazz(ListMyMeetingReservationsRestResponse.class);
    }
}
