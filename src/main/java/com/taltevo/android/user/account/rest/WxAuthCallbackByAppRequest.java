package com.taltevo.android.user.account.rest;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneResponse;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse;
import com.taltevo.rest.user.user.WxAuthCallBackCommand;

/**
 * Logon with WeChat's authorisation code. When the server answers with a logon (the WeChat account has a phone), the
 * session is saved before the callback hears of the reply.
 */
public class WxAuthCallbackByAppRequest extends RestRequestBase {

    public WxAuthCallbackByAppRequest(Context context, WxAuthCallBackCommand command) {
        super(context, command);
        setApi("/user/wxAuthCallbackByApp");
        setResponseClazz(CheckWxAuthIsBindPhoneRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        CheckWxAuthIsBindPhoneResponse logon = ((CheckWxAuthIsBindPhoneRestResponse) response).getResponse();
        if (logon != null && !TextUtils.isEmpty(logon.getLoginToken())) {
            LogonSession.save(getContext(), null, null, 0, logon);
        }
    }
}
