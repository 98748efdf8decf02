package com.taltevo.rest.flow;

/** Gets the form of a flow case's current node. */
public class GetCurrentNodeFormFieldsCommand {
    private Long flowCaseId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }
}
