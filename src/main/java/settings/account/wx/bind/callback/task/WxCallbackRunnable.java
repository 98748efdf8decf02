package settings.account.wx.bind.callback.task;

import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.rest.AppBindWechatAccountRequest;
import com.taltevo.android.vendor.main.fragment.SettingsAccountFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.app_bind_wx.AppBindWxAccountCommand;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat's answer to the account settings' authorisation request: when the user allowed it, binds that WeChat
 * account to the signed-on user; the settings screen hears of the reply under its request id 2.
 */
public class WxCallbackRunnable implements Runnable {
    /** The settings screen's id for this reply (its REQUEST_LOGIN_WITH_WECHAT_ALREADY_LOGIN). */
    private static final int REQUEST_LOGIN_WITH_WECHAT_ALREADY_LOGIN = 2;

    private final SettingsAccountFragment fragment;
    private final Intent intent;

    public WxCallbackRunnable(SettingsAccountFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !fragment.isAdded() || fragment.isFinishing()) {
            return;
        }
        SendAuth.Resp resp = new SendAuth.Resp(extras);
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        AppBindWxAccountCommand cmd = new AppBindWxAccountCommand();
        cmd.setCode(resp.code);
        cmd.setAppId(StaticUtils.getAppIdWechat());
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request = new AppBindWechatAccountRequest(fragment.getContext(), cmd);
        request.setId(REQUEST_LOGIN_WITH_WECHAT_ALREADY_LOGIN);
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
    }
}
