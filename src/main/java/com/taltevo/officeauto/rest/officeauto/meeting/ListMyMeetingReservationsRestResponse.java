/*
 * Reply whose payload is a list of MeetingReservationSimpleDTO, each holding one reservation's id,
 * subject, room, source and creator.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMyMeetingReservationsRestResponse extends RestResponseBase {
    private List<MeetingReservationSimpleDTO> response;

    public List<MeetingReservationSimpleDTO> getResponse() {
        return response;
    }
}
