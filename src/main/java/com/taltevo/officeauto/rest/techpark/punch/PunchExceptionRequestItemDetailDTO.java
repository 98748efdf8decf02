package com.taltevo.officeauto.rest.techpark.punch;

/** An exception request behind a count: its approval flow case, its day and its text. */
public class PunchExceptionRequestItemDetailDTO {
    private Long flowCaseId;
    private Long punchDate;
    private String description;

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public String getDescription() {
        return description;
    }
}
