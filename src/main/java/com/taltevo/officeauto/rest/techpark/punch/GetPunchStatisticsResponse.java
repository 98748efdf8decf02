/*
 * Holds the member count and two lists of counted items: one by punch status, the other by kind of
 * exception request.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** Punch statuses and exception requests counted over a period. */
public class GetPunchStatisticsResponse {
    private Integer memberCount;
    /**
     * Each item holds a count and the days behind it.
     */
    private List<PunchStatusStatisticsItemDTO> statusItems;
    private List<PunchExceptionRequestStatisticsItemDTO> exceptionItems;

    public Integer getMemberCount() {
        return memberCount;
    }

    public List<PunchStatusStatisticsItemDTO> getStatusItems() {
        return statusItems;
    }

    public List<PunchExceptionRequestStatisticsItemDTO> getExceptionItems() {
        return exceptionItems;
    }
}
