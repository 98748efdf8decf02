/*
 * The same screen as its parent, started from the given activity through actionActivity with no
 * extras.
 */
package com.taltevo.android.vendor.modual.address.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 从首页标题进入的切换小区
 */
public class SceneSwitchAddressActivity extends SaasInitSwitchAddressActivity {

    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SceneSwitchAddressActivity.class));
    }
}
