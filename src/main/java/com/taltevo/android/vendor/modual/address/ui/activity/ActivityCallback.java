/*
 * Implemented by the hosting activity; BaseSwitchAddressFragment finds it by casting
 * getActivity().
 */
package com.taltevo.android.vendor.modual.address.ui.activity;

import com.taltevo.android.vendor.modual.address.model.BaseModel;

/**
 * 地址页的宿主：选中了一个地址
 */
public interface ActivityCallback {

    void onItemClick(BaseModel model);
}
