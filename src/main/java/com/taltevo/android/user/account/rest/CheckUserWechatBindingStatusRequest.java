/*
 * Wraps the given binding-status command for /user/checkUserWechatBindingStatus. The reply is
 * parsed as CheckUserWechatBindingStatusRestResponse, and the callback reads the binding answer
 * from that object once the request completes.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.user.rest.user.CheckUserWechatBindingStatusRestResponse;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingStatusCommand;

/** Whether the signed-on user has a WeChat account bound. */
public class CheckUserWechatBindingStatusRequest extends RestRequestBase {

    public CheckUserWechatBindingStatusRequest(Context context, CheckUserWechatBindingStatusCommand command) {
        super(context, command);
        setApi("/user/checkUserWechatBindingStatus");
        setResponseClazz(CheckUserWechatBindingStatusRestResponse.class);
    }
}
