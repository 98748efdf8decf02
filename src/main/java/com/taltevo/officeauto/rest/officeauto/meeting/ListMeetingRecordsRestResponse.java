/*
 * Reply whose payload is a list of MeetingRecordSimpleInfoDTO, each a minutes entry with its id
 * and subject.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMeetingRecordsRestResponse extends RestResponseBase {
    private List<MeetingRecordSimpleInfoDTO> response;

    public List<MeetingRecordSimpleInfoDTO> getResponse() {
        return response;
    }
}
