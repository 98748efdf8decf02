package com.taltevo.android.vendor.modual.communityforum.utils;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;

/** Where the user writes from: the forum app, the organisation and the community of the current address. */
public class GenericDataHelper {

    public static Long getAppId() {
        return null;
    }

    public static Long getCurrentOrgId() {
        return WorkbenchHelper.getOrgId();
    }

    public static Long getCurrentCommunityId() {
        return CommunityHelper.getCommunityId();
    }
}
