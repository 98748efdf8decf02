package com.taltevo.officeauto.rest.approval;

/** An attendance exception request (leave, business trip, overtime, go out) and its approval flow case. */
public class ExceptionRequestDTO {
    private Long id;
    private Long flowCaseId;
    private Byte requestType;
    private Long punchDate;
    private String description;

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Byte getRequestType() {
        return requestType;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public String getDescription() {
        return description;
    }
}
