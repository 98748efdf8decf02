/*
 * Sends a GetCurrentNodeFormFieldsCommand to /flow/getCurrentNodeForm; the constructor sets
 * FlowGetCurrentNodeFormRestResponse as the type the reply is parsed into.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class GetCurrentNodeFormRequest extends RestRequestBase {

    public GetCurrentNodeFormRequest(Context context, GetCurrentNodeFormFieldsCommand command) {
        super(context, command);
        setApi("/flow/getCurrentNodeForm");
        setResponseClazz(FlowGetCurrentNodeFormRestResponse.class);
    }
}
