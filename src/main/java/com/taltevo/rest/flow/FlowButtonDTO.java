package com.taltevo.rest.flow;

/** A button of a flow case's current step (approve, reject, withdraw...). */
public class FlowButtonDTO {
    private Long id;
    private Long flowCaseId;
    private String buttonName;

    public FlowButtonDTO(Long id, Long flowCaseId, String buttonName) {
        this.id = id;
        this.flowCaseId = flowCaseId;
        this.buttonName = buttonName;
    }

    public Long getId() {
        return id;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public String getButtonName() {
        return buttonName;
    }
}
