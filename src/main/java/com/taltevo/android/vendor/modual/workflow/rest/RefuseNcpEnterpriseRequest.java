/*
 * Sends a RefuseNcpEnterpriseCommand to /ncp/refuseNcpEnterprise, mirroring the agree request, and
 * reads only the plain base response.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.dingzhi.ncp.RefuseNcpEnterpriseCommand;

public class RefuseNcpEnterpriseRequest extends RestRequestBase {

    public RefuseNcpEnterpriseRequest(Context context, RefuseNcpEnterpriseCommand command) {
        super(context, command);
        setApi("/ncp/refuseNcpEnterprise");
        setResponseClazz(RestResponseBase.class);
    }
}
