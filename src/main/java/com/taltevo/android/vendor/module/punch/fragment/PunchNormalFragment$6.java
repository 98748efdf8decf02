package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusRestResponse;
import com.taltevo.rest.RestResponseBase;

import punch.fragment.callback.NormalFragmentDelayedRunnable;

/** The answer to PunchNormalFragment's day-status load: keeps the rule and punch, shows them a moment later. */
public class PunchNormalFragment$6 implements RestCallback {
    public final PunchNormalFragment this$0;

    public PunchNormalFragment$6(PunchNormalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        this$0.hideProgress();
        GetPunchDayStatusResponse status = ((GetPunchDayStatusRestResponse) response).getResponse();
        this$0.punchRule = status == null ? null : status.getPunchRule();
        this$0.punchLog = status == null ? null : status.getPunchLog();
        this$0.handler.postDelayed(new NormalFragmentDelayedRunnable(this), 300);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        this$0.onLoadFailed();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            this$0.onLoadFailed();
        }
    }
}
