package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand;
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.address.rest.FindNearbyMixCommunityWithAggregationRequest;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class FindNearbyCommunityService extends JobIntentServiceBase implements LocateResultListener {

    public static final int JOB_ID = FindNearbyCommunityService.class.hashCode();

    public static volatile boolean running = false;

    public final Object lock = new Object();
    public double longitude;
    public double latitude;
    public volatile boolean located;

    public static void startService(Context context) {
        if (context == null) {
            ELog.e(StringFog.decrypt(""), StringFog.decrypt(""));
            return;
        }

        if (!LogonHelper.isLoggedIn()) {
            return;
        }

        if (running) {
            return;
        }

        running = true;

        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY);
        intent.setPackage(StaticUtils.getPackageName());
        JobIntentService.enqueueWork(context, FindNearbyCommunityService.class, JOB_ID, intent);
    }

    public static class Tip {

    }

    public final void requestNearbyCommunity(double longitude, double latitude) {
        FindNearByMixCommunityCommand findNearByMixCommunityCommand = new FindNearByMixCommunityCommand();
        findNearByMixCommunityCommand.setLongitude(longitude);
        findNearByMixCommunityCommand.setLatitude(latitude);
        if (TaltevoApp.getBaseConfig().isSaas()) {
            findNearByMixCommunityCommand.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        } else {
            findNearByMixCommunityCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            findNearByMixCommunityCommand.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        }
        RequestFuture<PersonFindNearbyMixCommunityWithAggregationRestResponse> future = RequestFuture.newFuture();
        FindNearbyMixCommunityWithAggregationRequest request = new FindNearbyMixCommunityWithAggregationRequest(getBaseContext(), findNearByMixCommunityCommand);
        executeRequest(new GsonRequest<>(request, future, future));
        try {
            PersonFindNearbyMixCommunityWithAggregationRestResponse response = future.get(30, TimeUnit.SECONDS);
            if (response != null && response.getErrorCode().intValue() == 200) {
                CommunityInfoDTO dto = response.getResponse();
                if (dto != null && dto.getId() != null && !dto.getId().equals(CommunityHelper.getCommunityId())) {
                    CommunityHelper.nearbyCommunity = dto;
                    EventBus.getDefault().post(new Tip());
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void locateResult(LocationMsg msg) {
        longitude = msg.getLongitude();
        latitude = msg.getLatitude();
        synchronized (lock) {
            located = true;
            lock.notifyAll();
        }
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        MapHelper mapHelper = new MapHelper(ModuleApplication.getContext());
        located = false;
        mapHelper.locate(this);
        try {
            synchronized (lock) {
                if (!located) {
                    lock.wait(TimeUnit.SECONDS.toMillis(30));
                }
            }
            if (located) {
                requestNearbyCommunity(longitude, latitude);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            mapHelper.onStop();
            running = false;
        }
    }
}
