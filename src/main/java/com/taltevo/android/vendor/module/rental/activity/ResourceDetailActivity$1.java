package com.taltevo.android.vendor.module.rental.activity;

import android.content.Intent;

import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.ResourceDetailHeightCheck;

/** The requests of {@link ResourceDetailActivity}; once the site is shown, its text is folded if it is long. */
public class ResourceDetailActivity$1 extends RentalHandler {
    public final ResourceDetailActivity this$0;

    public ResourceDetailActivity$1(ResourceDetailActivity activity) {
        super(activity);
        this$0 = activity;
    }

    @Override
    public void call(Request<?> request) {
        this$0.executeRequest(request);
    }

    @Override
    public void cancel(Request<?> request) {
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        this$0.onRulesLoaded(((FindRentalSiteDayRulesRestResponse) response).getResponse());
        this$0.detailContentView.post(new ResourceDetailHeightCheck(this));
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        this$0.uiProgress.error(errorDescription);
        return true;
    }
}
