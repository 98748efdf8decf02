package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.push.PushPreferences;
import com.taltevo.android.rest.user.GetUserSystemInfoRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.rest.launchpadbase.LicenseNoticeStatus;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoResponse;
import com.taltevo.rest.user.SystemInfoRestResponse;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class GetUserInfoService extends JobIntentServiceBase {

    public static final int JOB_ID = GetUserInfoService.class.hashCode();

    public static void startService(Context context) {
        if (context == null) {
            ELog.e(StringFog.decrypt(""), StringFog.decrypt(""));
            return;
        }

        try {
            Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_INFO);
            intent.setPackage(StaticUtils.getPackageName());
            JobIntentService.enqueueWork(context, GetUserInfoService.class, JOB_ID, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        RequestFuture<SystemInfoRestResponse> future = RequestFuture.newFuture();
        SystemInfoCommand systemInfoCommand = new SystemInfoCommand();
        systemInfoCommand.setDeviceIdentifier(AppMMKV.getDeviceID(getBaseContext()));
        systemInfoCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        systemInfoCommand.setPusherIdentify(PushPreferences.getPushIdentify());
        GetUserSystemInfoRequest getUserSystemInfoRequest = new GetUserSystemInfoRequest(getBaseContext(), systemInfoCommand);
        executeRequest(new GsonRequest<>(getUserSystemInfoRequest, future, future));
        try {
            SystemInfoRestResponse response = future.get(1, TimeUnit.MINUTES);
            if (response != null && response.getErrorCode().intValue() == 200) {
                UserSystemInfoMMKV.saveUserSystemInfo(getBaseContext(), response.getResponse());
                ELog.logToFile(GetUserInfoService.class.getSimpleName() + StringFog.decrypt(""),
                        StringFog.decrypt("") + response.getResponse());

                SystemInfoResponse userInfoResponse = response.getResponse();
                if (userInfoResponse != null && userInfoResponse.getLicenseNoticeStatus() != null
                        && userInfoResponse.getLicenseNoticeStatus().byteValue() == LicenseNoticeStatus.EXPIRED.getCode()) {
                    EventBus.getDefault().postSticky(new LicenseExpireEvent(userInfoResponse.getExpireDate()));
                }

                if(userInfoResponse != null) {
                    if(userInfoResponse.getIndexDtos() != null) {
                        int index = 0;
                        for(IndexDTO dto : userInfoResponse.getIndexDtos()) {
                            ELog.logToFile(GetUserInfoService.class.getSimpleName() + StringFog.decrypt(""),
                                    StringFog.decrypt("") + index + StringFog.decrypt("") + dto.getIconUrl()
                                            + StringFog.decrypt("") + dto.getSelectIconUrl());
                            index++;
                        }
                    }

                    if(userInfoResponse.getCustomIndexDtos() != null) {
                        int index = 0;
                        for(IndexDTO dto : userInfoResponse.getCustomIndexDtos()) {
                            ELog.logToFile(GetUserInfoService.class.getSimpleName() + StringFog.decrypt(""),
                                    StringFog.decrypt("") + index + StringFog.decrypt("") + dto.getIconUrl()
                                            + StringFog.decrypt("") + dto.getSelectIconUrl());
                            index++;
                        }
                    }
                }

                if (userInfoResponse != null) {
                    AppMMKV.mMMKV.encode(StringFog.decrypt(""), userInfoResponse.getContentServer());
                    NetworkSdkPreferences.saveString(getBaseContext(), StringFog.decrypt(""), userInfoResponse.getContentServer());
                }

                TaltevoApp.getMainHandler().post(() -> EventBus.getDefault().post(response));

                CommunityHelper.autoSearchNearestCommunityFlag = response.getResponse() != null
                        && response.getResponse().getAutoSearchNearestCommunityFlag() != null
                        && response.getResponse().getAutoSearchNearestCommunityFlag().intValue() == TrueOrFalseFlag.TRUE.getCode().intValue();
                if (CommunityHelper.autoSearchNearestCommunityFlag) {
                    FindNearbyCommunityService.startService(getBaseContext());
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }
    }
}
