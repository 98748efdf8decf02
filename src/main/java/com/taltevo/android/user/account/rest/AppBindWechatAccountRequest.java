package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.app_bind_wx.AppBindWxAccountCommand;

/** Binds the WeChat account that authorised the app to the signed-on user. */
public class AppBindWechatAccountRequest extends RestRequestBase {

    public AppBindWechatAccountRequest(Context context, AppBindWxAccountCommand command) {
        super(context, command);
        setApi("/user/appBindWechatAccount");
        setResponseClazz(RestResponseBase.class);
    }
}
