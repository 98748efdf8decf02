package com.taltevo.android.vendor.modual.workflow;

import com.taltevo.rest.flow.FlowCaseStatus;

/** Helpers for the flow cases (tasks) of the user. */
public class MyTaskUtil {

    /** The colour (ARGB) that marks a flow case's state: blue in process, green finished, grey aborted, orange suspended. */
    public static int getFlowCaseStatusColor(byte status) {
        FlowCaseStatus flowCaseStatus = FlowCaseStatus.fromCode(status);
        if (flowCaseStatus == null) {
            return 0xFFBDBDBD;
        }
        switch (flowCaseStatus) {
            case PROCESS:
                return 0xFF1E88E5;
            case FINISHED:
                return 0xFF43A047;
            case ABSORTED:
                return 0xFF757575;
            case SUSPEND:
                return 0xFFFB8C00;
            default:
                return 0xFFBDBDBD;
        }
    }
}
