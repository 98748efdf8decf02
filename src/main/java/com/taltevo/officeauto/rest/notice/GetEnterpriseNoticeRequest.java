package com.taltevo.officeauto.rest.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** One notice with its body and attachments; the server marks it read. */
public class GetEnterpriseNoticeRequest extends RestRequestBase {

    public GetEnterpriseNoticeRequest(Context context, GetEnterpriseNoticeCommand command) {
        super(context, command);
        setApi("/enterpriseNotice/getEnterpriseNotice");
        setResponseClazz(GetEnterpriseNoticeRestResponse.class);
    }
}
