package com.taltevo.rest.flow;

/** Asks for a flow case's details. */
public class GetFlowCaseDetailCommand {
    private Long flowCaseId;

    public GetFlowCaseDetailCommand(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }
}
