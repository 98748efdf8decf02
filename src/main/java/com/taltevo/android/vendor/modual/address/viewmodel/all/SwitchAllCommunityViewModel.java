/*
 * Runs the name search of the all-communities screen and publishes its rows on communityList.
 * search normalizes the keyword and keeps it for retries. Each returned DTO becomes a community
 * row labeled with its alias, or with its name if the alias is null or empty. A null response
 * yields an empty list. The model registers with the default EventBus when built and unregisters
 * in onCleared. On each AddressEvent it republishes the current list so observers redraw it.
 */
package com.taltevo.android.vendor.modual.address.viewmodel.all;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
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
 * 全部小区：按名称搜索
 */
public class SwitchAllCommunityViewModel extends BaseSwitchAddressViewModel {

    /** 搜索结果；请求失败时为空列表 */
    public final MutableLiveData<List<BaseModel>> communityList = new MutableLiveData<>();

    /**
     * Never null, since search stores null as "". Fragments reuse it to repeat the last query.
     */
    public String keyword = "";

    public SwitchAllCommunityViewModel(@NonNull Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    public void search(String keyword) {
        // Only the trimmed text is kept and sent. For example, "  park " is stored as "park".
        this.keyword = keyword == null ? "" : keyword.trim();
        AddressRepository.INSTANCE.listAllCommunities(getApplication(), this.keyword, (ListCommunitiesRestResponse response) -> {
            List<BaseModel> items = new ArrayList<>();
            if (response != null && response.getResponse() != null) {
                for (CommunityInfoDTO dto : response.getResponse()) {
                    // Each DTO is passed through CommunityHelper.remember, and the row is built
                    // from the returned model rather than the DTO.
                    CommunityModel community = CommunityHelper.remember(dto);
                    items.add(new BaseModel(BaseModel.TYPE_COMMUNITY, community.getId(),
                            community.getAliasName() == null || community.getAliasName().isEmpty() ? community.getName() : community.getAliasName()));
                }
            }
            communityList.setValue(items);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // 当前小区变了，刷新列表中的当前标记
        List<BaseModel> items = communityList.getValue();
        if (items != null) {
            // Setting the same list again is enough to make LiveData notify its observers.
            communityList.setValue(items);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The default bus holds a reference to each subscriber, so without this the cleared model
        // would keep receiving events.
        EventBus.getDefault().unregister(this);
    }
}
