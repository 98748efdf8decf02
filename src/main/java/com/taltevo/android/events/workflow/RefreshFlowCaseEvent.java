package com.taltevo.android.events.workflow;

/** Tells the screens of a flow case that it changed. */
public class RefreshFlowCaseEvent {
    private final long flowCaseId;

    public RefreshFlowCaseEvent(long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public long getFlowCaseId() {
        return flowCaseId;
    }
}
