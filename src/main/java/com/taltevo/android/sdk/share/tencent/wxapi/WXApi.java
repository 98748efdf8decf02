package com.taltevo.android.sdk.share.tencent.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.tools.StaticUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's handle on the WeChat OpenSDK, registered with the app's WeChat app id. */
public class WXApi {

    public static IWXAPI getInstance(Context context) {
        if (context == null) {
            return null;
        }
        String appId = StaticUtils.getAppIdWechat();
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        api.registerApp(appId);
        return api;
    }

    /** WeChat sign-in is offered when the app has a WeChat app id and WeChat is installed. */
    public static boolean isShowWechatLogin(Context context) {
        if (TextUtils.isEmpty(StaticUtils.getAppIdWechat())) {
            return false;
        }
        IWXAPI api = getInstance(context);
        return api != null && api.isWXAppInstalled();
    }
}
