/*
 * Chooses the home title text: the current address, then the community name, then a prompt string.
 */
package com.taltevo.android.vendor.modual.address;

import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;

/**
 * Stateless; the private constructor leaves INSTANCE as the only instance.
 */
public final class SwitchAddressUtils {

    public static final SwitchAddressUtils INSTANCE = new SwitchAddressUtils();

    private SwitchAddressUtils() {
    }

    /** 首页标题：当前地址名，没有时为当前小区名，都没有时提示选择小区 */
    public String displaySceneAddressName() {
        AddressModel address = AddressHelper.getCurrent();
        if (address != null) {
            // A non-empty alias wins; with an empty alias and a set name, the name is used.
            String name = TextUtils.isEmpty(address.getAliasName()) ? address.getName() : address.getAliasName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        // Also reached when an address exists but both its alias and name are empty.
        String communityName = CommunityHelper.getCommunityName();
        if (!TextUtils.isEmpty(communityName)) {
            return communityName;
        }
        return ModuleApplication.getContext().getString(R.string.switch_address_choose);
    }
}
