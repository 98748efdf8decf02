/*
 * Wraps the given unbind command for /user/appUnbindWechatAccount. The reply is parsed as a bare
 * RestResponseBase, so the callback learns only whether the call succeeded or failed.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.app_bind_wx.AppUnbindWxAccountCommand;

/** Unbinds the signed-on user's WeChat account. */
public class AppUnbindWechatAccountRequest extends RestRequestBase {

    public AppUnbindWechatAccountRequest(Context context, AppUnbindWxAccountCommand command) {
        super(context, command);
        setApi("/user/appUnbindWechatAccount");
        setResponseClazz(RestResponseBase.class);
    }
}
