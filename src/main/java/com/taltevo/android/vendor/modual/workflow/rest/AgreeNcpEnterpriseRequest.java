/*
 * Sends an AgreeNcpEnterpriseCommand to /ncp/agreeNcpEnterprise and reads the reply as the plain
 * base response, with no payload type of its own.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.dingzhi.ncp.AgreeNcpEnterpriseCommand;

public class AgreeNcpEnterpriseRequest extends RestRequestBase {

    public AgreeNcpEnterpriseRequest(Context context, AgreeNcpEnterpriseCommand command) {
        super(context, command);
        setApi("/ncp/agreeNcpEnterprise");
        setResponseClazz(RestResponseBase.class);
    }
}
