/*
 * Builds the request for the /rental/findEvaluationByOrderId API from a context and a
 * FindEvaluationByOrderIdCommand, naming EvaluationRestResponse as the type its reply is read
 * into.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.EvaluationRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand;

public class FindEvaluationByOrderIdRequest extends RestRequestBase {

    public FindEvaluationByOrderIdRequest(Context context, FindEvaluationByOrderIdCommand command) {
        // Java requires the superclass constructor to run before the API path and reply type are
        // set.
        super(context, command);
        setApi("/rental/findEvaluationByOrderId");
        setResponseClazz(EvaluationRestResponse.class);
    }
}
