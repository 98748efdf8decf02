/*
 * Sends a FlowCaseCommand to /flow/stopApprovalFlows, as the OA resubmit button does to withdraw a
 * case, and reads the plain base response.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseCommand;

public class StopApprovalFlowsRequest extends RestRequestBase {

    public StopApprovalFlowsRequest(Context context, FlowCaseCommand command) {
        super(context, command);
        setApi("/flow/stopApprovalFlows");
        setResponseClazz(RestResponseBase.class);
    }
}
