package com.taltevo.officeauto.rest.meeting.record;

/** One set of meeting minutes in the minutes list. */
public class MeetingRecordSimpleInfoDTO {
    private Long meetingRecordId;
    private String subject;

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public String getSubject() {
        return subject;
    }
}
