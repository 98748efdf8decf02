/*
 * Reply whose payload is a list of MeetingRoomDTO, each giving a room's name and its reserved
 * times as strings.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMeetingRoomsRestResponse extends RestResponseBase {
    private List<MeetingRoomDTO> response;

    public List<MeetingRoomDTO> getResponse() {
        return response;
    }
}
