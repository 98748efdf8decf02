package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;

import java.util.List;

/** A member's punches of a day and the exception requests of that day. */
public class ListPunchLogsResponse {
    private List<PunchLogDTO> punchLogs;
    private List<ExceptionRequestDTO> exceptionRequests;

    public List<PunchLogDTO> getPunchLogs() {
        return punchLogs;
    }

    public List<ExceptionRequestDTO> getExceptionRequests() {
        return exceptionRequests;
    }
}
