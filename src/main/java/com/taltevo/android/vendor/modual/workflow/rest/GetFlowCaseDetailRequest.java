/*
 * Sends a GetFlowCaseDetailCommand to /flow/getFlowCaseDetail and parses the reply as a
 * GetFlowCaseDetailRestResponse for the caller's callback.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.GetFlowCaseDetailCommand;
import com.taltevo.rest.flow.GetFlowCaseDetailRestResponse;

public class GetFlowCaseDetailRequest extends RestRequestBase {

    public GetFlowCaseDetailRequest(Context context, GetFlowCaseDetailCommand command) {
        super(context, command);
        setApi("/flow/getFlowCaseDetail");
        setResponseClazz(GetFlowCaseDetailRestResponse.class);
    }
}
