/*
 * Drives the common-address screen: it locates the user, finds the nearby community, and merges it
 * with the frequently used ones. locate sets Locating and replaces any running MapHelper. A fix of
 * one of five accepted type codes moves to Success and calls findNearby; any other code gives
 * Failed. findNearby stores the nearby community and then calls loadCommonAddresses, which is also
 * the path taken on Cancel. Each load sets RUNNING on progressState first, publishes the merged
 * list, and ends with ERROR, EMPTY or SUCCESS.
 */
package com.taltevo.android.vendor.modual.address.viewmodel.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.model.EMPTY;
import com.taltevo.android.vendor.modual.address.model.ERROR;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.model.RUNNING;
import com.taltevo.android.vendor.modual.address.model.SUCCESS;
import com.taltevo.android.vendor.modual.address.model.UiProgressState;
import com.taltevo.android.vendor.modual.address.repository.AddressRepository;
import com.taltevo.android.vendor.modual.address.rest.ListCommunitiesRestResponse;
import com.taltevo.android.vendor.modual.address.viewmodel.BaseSwitchAddressViewModel;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用地址：定位到的附近小区在前，其后是常用（最近访问）的小区
 */
public class SaasInitSwitchCommonAddressViewModel extends BaseSwitchAddressViewModel {

    public final MutableLiveData<LocateState> locateState = new MutableLiveData<>();
    public final MutableLiveData<UiProgressState> progressState = new MutableLiveData<>();
    /**
     * Holds the merged list, with the nearby community first when it has an id.
     */
    public final MutableLiveData<List<CommunityInfoDTO>> commonAddresses = new MutableLiveData<>();

    /** 定位到的附近小区 */
    public CommunityInfoDTO nearbyCommunity;

    /**
     * Kept so a running locate can be stopped before a new one starts and in onCleared.
     */
    public MapHelper mapHelper;

    public SaasInitSwitchCommonAddressViewModel(@NonNull Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    public void updateLocateState(LocateState state) {
        locateState.setValue(state);
        // Cancel is the only state that also starts a load here.
        if (state == LocateState.Cancel) {
            // 不定位，只列常用地址
            nearbyCommunity = null;
            loadCommonAddresses();
        }
    }

    public void locate() {
        updateLocateState(LocateState.Locating);
        if (mapHelper != null) {
            // Stopping the previous helper keeps two locate requests from reporting into the same
            // state.
            mapHelper.onStop();
        }
        mapHelper = new MapHelper(getApplication());
        mapHelper.locate((LocationMsg msg) -> {
            int type = msg.getLocateType();
            // Only these five type codes count as a usable fix. Every other code is reported as
            // Failed, and no nearby lookup is made.
            if (type == 61 || type == 65 || type == 66 || type == 68 || type == 161) {
                updateLocateState(LocateState.Success);
                findNearby(msg);
            } else {
                updateLocateState(LocateState.Failed);
            }
        });
    }

    public void findNearby(LocationMsg msg) {
        progressState.setValue(RUNNING.INSTANCE);
        AddressRepository.INSTANCE.findNearbyCommunity(getApplication(), msg.getLongitude(), msg.getLatitude(),
                (PersonFindNearbyMixCommunityWithAggregationRestResponse response) -> {
                    // A null response clears nearbyCommunity. The field is set before
                    // loadCommonAddresses because the merge reads it.
                    nearbyCommunity = response == null ? null : response.getResponse();
                    loadCommonAddresses();
                });
    }

    public void loadCommonAddresses() {
        progressState.setValue(RUNNING.INSTANCE);
        AddressRepository.INSTANCE.listCommonAddresses(getApplication(), (ListCommunitiesRestResponse response) -> {
            List<CommunityInfoDTO> list = new ArrayList<>();
            // A nearby community without an id is left out, so it can neither show nor dedupe.
            if (nearbyCommunity != null && nearbyCommunity.getId() != null) {
                list.add(nearbyCommunity);
            }
            if (response != null && response.getResponse() != null) {
                for (CommunityInfoDTO dto : response.getResponse()) {
                    // Rows with a null id are dropped, and rows with the nearby id are skipped.
                    // For example, nearby 7 with a list of [7, 9] gives [7, 9] with the nearby 7
                    // first and no duplicate.
                    if (dto.getId() != null && (nearbyCommunity == null || !dto.getId().equals(nearbyCommunity.getId()))) {
                        list.add(dto);
                    }
                }
            }
            for (CommunityInfoDTO dto : list) {
                CommunityHelper.remember(dto);
            }
            // The list is published before the progress state, even on failure, when it may still
            // hold the nearby community.
            commonAddresses.setValue(list);
            // A null response is ERROR even when a nearby community was found. EMPTY means neither
            // source gave anything.
            if (response == null) {
                progressState.setValue(ERROR.INSTANCE);
            } else {
                progressState.setValue(list.isEmpty() ? EMPTY.INSTANCE : SUCCESS.INSTANCE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        List<CommunityInfoDTO> list = commonAddresses.getValue();
        if (list != null) {
            // Re-setting the same list makes observers redraw it after the current community
            // changes.
            commonAddresses.setValue(list);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        // Stops any locate still running so it cannot report into a cleared model.
        if (mapHelper != null) {
            mapHelper.onStop();
        }
    }
}
