package com.taltevo.android.vendor.modual.workflow.event;

/** A flow case's state has changed (a {@link com.taltevo.rest.flow.FlowCaseStatus} code). */
public class FlowCaseStatusUpdatedEvent {
    public long flowCaseId;
    public byte status;
}
