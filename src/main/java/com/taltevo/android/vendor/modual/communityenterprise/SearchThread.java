package com.taltevo.android.vendor.modual.communityenterprise;

import com.taltevo.android.cache.EnterpriseDetailCache;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchThread extends Thread {
    public final CommunityEnterprisesActivity activity;
    public final String keyword;

    public SearchThread(CommunityEnterprisesActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        super.run();
        // a newer keyword has replaced this one
        if (!keyword.equals(activity.keyword)) {
            return;
        }
        final List<EnterpriseDetailDTO> list = EnterpriseDetailCache.searchEnterprise(activity, activity.enterpriseHandler.generateApiKey(activity.category, activity.organizationId), keyword);
        if (CollectionUtils.isNotEmpty(list)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.initials.clear();
                    activity.items.clear();
                    activity.fillItems(list);
                    activity.refreshList();
                    activity.uiProgress.loadingSuccess();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.uiProgress.loadingSuccessButEmpty();
                }
            });
        }
    }

}
