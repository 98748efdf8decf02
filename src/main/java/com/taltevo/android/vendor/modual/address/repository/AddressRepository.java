/*
 * Sends the address switching requests and turns each result into a single nullable value for a
 * callback. Every public method builds a command and passes its request to send, which wraps the
 * caller's callback and queues the request with RestRequestManager, tagged with this singleton. A
 * success delivers the response cast to the caller's type; an error or a QUIT state delivers null.
 * The nearby query builds its own command and sets the namespace only outside SaaS builds.
 */
package com.taltevo.android.vendor.modual.address.repository;

import android.content.Context;

import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.vendor.modual.address.rest.AddressCommand;
import com.taltevo.android.vendor.modual.address.rest.FindNearbyMixCommunityWithAggregationRequest;
import com.taltevo.android.vendor.modual.address.rest.GetAddressModeRequest;
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesRequest;
import com.taltevo.android.vendor.modual.address.rest.ListCommonAddressesRequest;
import com.taltevo.android.vendor.modual.address.rest.SetUserVisitRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * 切换地址的接口：全部小区、常用地址、附近小区、地址模式、访问记录
 */
public final class AddressRepository {

    public static final AddressRepository INSTANCE = new AddressRepository();

    /** 一次请求的结果：成功时为响应，失败（接口错误或没有网络）时为 null */
    public interface Callback<T extends RestResponseBase> {
        /**
         * T is not checked. The caller must name the response class its request declares, or the
         * unchecked cast fails where the caller uses the value.
         */
        void onResult(T response);
    }

    private AddressRepository() {
    }

    /**
     * Fire and forget: no callback is passed, so the result and any error are dropped.
     */
    public void setUserVisitRequest(Context context, Long communityId) {
        AddressCommand cmd = command(null);
        cmd.setCommunityId(communityId);
        send(new SetUserVisitRequest(context, cmd), null);
    }

    public <T extends RestResponseBase> void listAllCommunities(Context context, String keyword, Callback<T> callback) {
        send(new ListAllCommunitiesRequest(context, command(keyword)), callback);
    }

    public <T extends RestResponseBase> void listCommonAddresses(Context context, Callback<T> callback) {
        send(new ListCommonAddressesRequest(context, command(null)), callback);
    }

    public <T extends RestResponseBase> void getAddressMode(Context context, Callback<T> callback) {
        send(new GetAddressModeRequest(context, command(null)), callback);
    }

    public <T extends RestResponseBase> void findNearbyCommunity(Context context, double longitude, double latitude, Callback<T> callback) {
        FindNearByMixCommunityCommand cmd = new FindNearByMixCommunityCommand();
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);
        // SaaS builds leave namespaceId unset and send TRUE's code as the aggregation flag; other
        // builds send the configured namespace with FALSE's code.
        if (TaltevoApp.getBaseConfig().isSaas()) {
            cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        } else {
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        }
        send(new FindNearbyMixCommunityWithAggregationRequest(context, cmd), callback);
    }

    private AddressCommand command(String keyword) {
        AddressCommand cmd = new AddressCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // Null for every call except listAllCommunities.
        cmd.setKeyword(keyword);
        return cmd;
    }

    @SuppressWarnings("unchecked")
    private <T extends RestResponseBase> void send(RestRequestBase request, Callback<T> callback) {
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if (callback != null) {
                    // An unchecked cast to the caller's T; see Callback.
                    callback.onResult((T) response);
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Errors become null, so callers handle a failed call and a missing network the
                // same way.
                if (callback != null) {
                    callback.onResult(null);
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Only the QUIT state reports anything; other state changes are ignored.
                if (state == RestRequestBase.RestState.QUIT && callback != null) {
                    callback.onResult(null);
                }
            }
        });
        // Tagged with the singleton, so all of these requests share one owner in the manager.
        RestRequestManager.addRequest(request.call(), this);
    }
}
