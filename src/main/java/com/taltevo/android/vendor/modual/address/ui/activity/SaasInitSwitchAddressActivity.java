/*
 * Hosts the common address fragment and, as its ActivityCallback, makes the chosen community
 * current and closes.
 */
package com.taltevo.android.vendor.modual.address.ui.activity;

import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

/**
 * 切换小区：常用地址（含定位到的附近小区），“更多”进入全部小区；选中的小区成为当前小区
 */
public class SaasInitSwitchAddressActivity extends BaseFragmentActivity implements ActivityCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_address);
        setTitle(getString(R.string.switch_address_title));
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // this check stops a fresh one from replacing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.switch_address_container, new BaseSwitchCommonAddressFragment())
                    .commit();
        }
    }

    @Override
    public void onItemClick(BaseModel model) {
        // A null model, or a row without an id, is ignored, and the screen stays open.
        if (model == null || model.id == null) {
            return;
        }
        // The screen closes only after the community has been made current.
        CommunityHelper.setCurrentAndUpdateAddress(model.id);
        finish();
    }
}
