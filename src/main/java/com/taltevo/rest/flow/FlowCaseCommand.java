package com.taltevo.rest.flow;

/** Names a flow case and, where one is pressed, its button and the amount (in hundredths) it is pressed with. */
public class FlowCaseCommand {
    private Long flowCaseId;
    private Long buttonId;
    private Long amount;

    public FlowCaseCommand(Long flowCaseId, Long buttonId, Long amount) {
        this.flowCaseId = flowCaseId;
        this.buttonId = buttonId;
        this.amount = amount;
    }
}
