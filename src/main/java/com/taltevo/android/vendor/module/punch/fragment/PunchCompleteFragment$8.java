package com.taltevo.android.vendor.module.punch.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import punch.fragment.callback.VibrateToastRunnable;

/** The answer to PunchCompleteFragment's locating: punches where the user is, or vibrates and offers a retry. */
public class PunchCompleteFragment$8 implements BDLocationListener {
    public final PunchCompleteFragment fragment;

    public PunchCompleteFragment$8(PunchCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || location.getLocType() == BDLocation.TypeCriteriaException) {
            fragment.activity.runOnUiThread(new VibrateToastRunnable(this));
            fragment.onLocateFailed();
            return;
        }
        fragment.punch(location);
    }
}
