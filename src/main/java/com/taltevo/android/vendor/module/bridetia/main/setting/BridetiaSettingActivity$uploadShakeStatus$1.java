package com.taltevo.android.vendor.module.bridetia.main.setting;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** The end of the shake-to-open upload: the screen may send the next one. */
public final class BridetiaSettingActivity$uploadShakeStatus$1 implements RestCallback {
    public final BridetiaSettingActivity this$0;

    public BridetiaSettingActivity$uploadShakeStatus$1(BridetiaSettingActivity activity) {
        this$0 = activity;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        this$0.isUploading = false;
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        this$0.isUploading = false;
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            this$0.isUploading = false;
        }
    }
}
