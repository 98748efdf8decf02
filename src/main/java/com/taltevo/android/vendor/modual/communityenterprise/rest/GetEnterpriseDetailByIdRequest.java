/*
 * Sends the command's enterprise id to /techpark/entry/getEnterpriseDetailById and has the answer
 * parsed as GetEnterpriseDetailByIdRestResponse, the type EnterpriseDetailsActivity casts to when
 * it reads the detail.
 */
package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.GetEnterpriseDetailByIdCommand;
import com.taltevo.rest.techpark.expansion.GetEnterpriseDetailByIdRestResponse;

public class GetEnterpriseDetailByIdRequest extends RestRequestBase {

    public GetEnterpriseDetailByIdRequest(Context context, GetEnterpriseDetailByIdCommand command) {
        super(context, command);
        setApi("/techpark/entry/getEnterpriseDetailById");
        setResponseClazz(GetEnterpriseDetailByIdRestResponse.class);
    }
}
