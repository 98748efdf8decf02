/*
 * Requests the signed-on person's register settings from the aggregation endpoint. The API path
 * and the response class that the reply is parsed into are fixed when the request is built.
 */
package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRegisterSettingRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;

/** The enterprise (SaaS) edition's password rule for the signed-on person. */
public class SaasGetUserRegisterSettingRequest extends RestRequestBase {

    public SaasGetUserRegisterSettingRequest(Context context) {
        super(context);
        setApi("/aggregation/personGetUserRegisterSetting");
        setResponseClazz(PersonGetUserRegisterSettingRestResponse.class);
    }
}
