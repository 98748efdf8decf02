/*
 * Builds the request with the api path and the list reply class set once the base constructor has
 * run.
 */
package com.taltevo.officeauto.rest.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** The notices sent to the signed-in user. */
public class ListMyEnterpriseNoticesRequest extends RestRequestBase {

    public ListMyEnterpriseNoticesRequest(Context context) {
        // A bare new Object serves as the command, so the request sends no fields of its own.
        super(context, new Object());
        setApi("/enterpriseNotice/listMyEnterpriseNotices");
        setResponseClazz(ListMyEnterpriseNoticesRestResponse.class);
    }
}
