package com.taltevo.android.support.wechat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Opens WeChat mini programs through the WeChat OpenSDK. */
public class WeChatHelper {

    /** Opens the mini program userName at path; type is WeChat's mini program type (release, test, preview). */
    public static void launchMiniProgram(String userName, String path, int type) {
        IWXAPI api = WXApi.getInstance(ModuleApplication.getContext());
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}
