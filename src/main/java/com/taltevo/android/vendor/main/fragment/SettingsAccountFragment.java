package com.taltevo.android.vendor.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRegisterSettingRestResponse;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.LoginUtils;
import com.taltevo.android.user.account.PasswordModifyActivity;
import com.taltevo.android.user.account.rest.AppUnbindWechatAccountRequest;
import com.taltevo.android.user.account.rest.CheckUserWechatBindingStatusRequest;
import com.taltevo.android.user.account.rest.GetUserRegisterSettingRequest;
import com.taltevo.android.user.profile.CancellationAccountActivity;
import com.taltevo.android.user.profile.ProfileUtils;
import com.taltevo.android.user.profile.VerifyOldPhoneForChangeActivity;
import com.taltevo.android.vendor.saas.rest.SaasGetUserRegisterSettingRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.GetUserRegisterSettingCommand;
import com.taltevo.rest.user.GetUserRegisterSettingResponse;
import com.taltevo.rest.user.GetUserRegisterSettingRestResponse;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.user.user.app_bind_wx.AppUnbindWxAccountCommand;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingDTO;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingStatusCommand;
import com.taltevo.rest.user.user.app_bind_wx.UserAppBindWechatType;
import com.taltevo.user.rest.user.CheckUserWechatBindingStatusRestResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import settings.account.wx.bind.callback.task.WxCallbackRunnable;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsAccountFragment extends BaseFragment implements RestCallback {
    /**
     * 默认 0
     */
    public static final int DEFAULT_VALUE = 0;

    public UserInfo userInfo;

    public TextView phoneText;

    public TextView wxStatusText;

    public RegionCodeDTO regionCode;

    public boolean wxBound;

    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, SettingsAccountFragment.class.getName());
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.info_phone) {
                VerifyOldPhoneForChangeActivity.actionActivity(getActivity());
            } else if (v.getId() == R.id.info_password) {
                doAction();
            } else if (v.getId() == R.id.info_wx) {
                if (wxBound) {
                    if (getActivity() != null) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.unbind)
                                .setMessage(R.string.unbind_message)
                                .setPositiveButton(R.string.unbind, (dialog, which) -> {
                                    AppUnbindWxAccountCommand cmd = new AppUnbindWxAccountCommand();
                                    UserInfo userInfo = UserInfoCache.getUserInfo();
                                    if(userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
                                        cmd.setIdentifyToken(userInfo.getPhones().get(0));
                                    }
                                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                                    cmd.setUserId(UserInfoCache.getUid());
                                    RestRequestBase request = new AppUnbindWechatAccountRequest(getContext(), cmd);
                                    request.setId(REQUEST_UNBIND_WX_ACCOUNT);
                                    request.setRestCallback(SettingsAccountFragment.this);
                                    executeRequest(request.call());
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                } else {
                    IWXAPI api = WXApi.getInstance(getContext());
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = StringFog.decrypt("");
                    req.state = StringFog.decrypt("");
                    if(api != null) {
                        api.sendReq(req);
                    }
                }
            } else if (v.getId() == R.id.info_cancellation_account){
                CancellationAccountActivity.actionActivity(getActivity());
            }
        }
    };
    private static final int REQUEST_GET_USER_REGISTER_SETTING_SAAS = 0;
    private static final int REQUEST_GET_USER_REGISTER_SETTING = 1;
    private static final int REQUEST_UNBIND_WX_ACCOUNT = 3;

    public BroadcastReceiver wxCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(wxStatusText != null) {
                Runnable runnable = new WxCallbackRunnable(SettingsAccountFragment.this, intent);
                wxStatusText.postDelayed(runnable, 100);
            }
        }
    };

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                showProgress(7);
                break;

            case IDEL:

            case DONE:

            case QUIT:
                hideProgress();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_GET_USER_REGISTER_SETTING_SAAS: {
                GetUserRegisterSettingResponse resp = ((PersonGetUserRegisterSettingRestResponse) response).getResponse();
                if (resp != null) {
                    PasswordModifyActivity.actionActivity(getContext(), resp.getPasswordRegex(), resp.getPasswordNoticeMsg());
                }
            } break;

            case REQUEST_GET_USER_REGISTER_SETTING:{
                GetUserRegisterSettingResponse resp = ((GetUserRegisterSettingRestResponse) response).getResponse();
                if (resp != null) {
                    PasswordModifyActivity.actionActivity(getContext(), resp.getPasswordRegex(), resp.getPasswordNoticeMsg());
                }
            }break;

            case REQUEST_UNBIND_WX_ACCOUNT: {
                wxBound = false;
                wxStatusText.setText(R.string.not_bind_wx);
                showTopTip(getString(R.string.cancel_bound_wx_success_tip));
            }
            break;
            case REQUEST_CHECK_USER_WECHAT_BINDING_STATUS: {
                CheckUserWechatBindingDTO dto = ((CheckUserWechatBindingStatusRestResponse) response).getResponse();
                if(dto != null && UserAppBindWechatType.BINDED.getCode().equals(dto.getBindStatus())) {
                    wxBound = true;
                    wxStatusText.setText(R.string.bound_wx);
                } else {
                    wxBound = false;
                    wxStatusText.setText(R.string.not_bind_wx);
                }
            }
            break;
            case REQUEST_LOGIN_WITH_WECHAT_ALREADY_LOGIN:
                wxBound = true;
                wxStatusText.setText(R.string.bound_wx);
                showTopTip(getString(R.string.bound_wx_success_tip));
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_account, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle(R.string.settings_account);
        view.findViewById(R.id.info_phone).setOnClickListener(clickListener);
        view.findViewById(R.id.info_password).setOnClickListener(clickListener);
        if (TaltevoApp.getBaseConfig().isSaas()) {
            // 企业版本不显示绑定微信
            view.findViewById(R.id.info_wx).setVisibility(View.GONE);
        }
        view.findViewById(R.id.info_wx).setOnClickListener(clickListener);
        view.findViewById(R.id.info_cancellation_account).setOnClickListener(clickListener);
        phoneText = view.findViewById(R.id.phone);
        wxStatusText = view.findViewById(R.id.tv_wx_status);
        return view;

    }

    public final void updatePhoneText() {
        if (userInfo != null && userInfo.getPhones() != null && userInfo.getPhones().size() > 0) {
            if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
                if (userInfo.getRegionCodes() != null && userInfo.getRegionCodes().size() > 0
                        && userInfo.getRegionCodes().get(0) != null) {
                    regionCode = new RegionCodeDTO();
                    regionCode.setCode(userInfo.getRegionCodes().get(0));
                }
                phoneText.setText(ProfileUtils.hidePhone(LoginUtils.getRegionCodeDisplay
                        (regionCode == null ? null : regionCode.getRegionCode(),regionCode == null ? null : regionCode.getCode()) + " " + userInfo.getPhones().get(0)));
            } else {
                phoneText.setText(ProfileUtils.hidePhone(userInfo.getPhones().get(0)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPhoneChangedEvent(UserPhoneChangedEvent event) {
        if(isAdded() && !isFinishing()) {
            userInfo = UserInfoCache.getUserInfo();
            updatePhoneText();
        }
    }

    private void doAction() {
        RestRequestBase request = null;
        if (TaltevoApp.getBaseConfig().isSaas()) {
            request = new SaasGetUserRegisterSettingRequest(getContext());
            request.setId(REQUEST_GET_USER_REGISTER_SETTING_SAAS);
        } else {
            GetUserRegisterSettingCommand cmd = new GetUserRegisterSettingCommand();
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            request = new GetUserRegisterSettingRequest(getContext(), cmd);
            request.setId(REQUEST_GET_USER_REGISTER_SETTING);
        }
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxCallbackReceiver);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfoCache.getUserInfo();
        updatePhoneText();
        CheckUserWechatBindingStatusCommand cmd = new CheckUserWechatBindingStatusCommand();
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if(userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
            cmd.setIdentifyToken(userInfo.getPhones().get(0));
        }
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request = new CheckUserWechatBindingStatusRequest(getContext(), cmd);
        request.setId(REQUEST_CHECK_USER_WECHAT_BINDING_STATUS);
        request.setRestCallback(SettingsAccountFragment.this);
        executeRequest(request.call());

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxCallbackReceiver, new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK));
    }

    private static final int REQUEST_CHECK_USER_WECHAT_BINDING_STATUS = 4;

    private static final int REQUEST_LOGIN_WITH_WECHAT_ALREADY_LOGIN = 2;
}
