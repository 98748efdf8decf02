/*
 * Sends a CancelMeetingReservationCommand to the cancelMeetingReservation api. Its reply class is
 * the bare RestResponseBase, named by its full package instead of an import, so only the base
 * fields are typed.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;

public class CancelMeetingReservationRequest extends RestRequestBase {

    public CancelMeetingReservationRequest(Context context, CancelMeetingReservationCommand command) {
        super(context, command);
        setApi("/meeting/cancelMeetingReservation");
        setResponseClazz(com.taltevo.rest.RestResponseBase.class);
    }
}
