/*
 * Adapts RentalHandler to a BaseFragmentActivity: requests run on the host, and replies are
 * forwarded to the given RestCallback. Cancel, progress and result-request hooks do nothing here.
 */
package com.taltevo.android.vendor.module.rental;

import android.content.Intent;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** The rental requests of a screen that takes their replies as a {@link RestCallback}. */
public class HostRentalHandler extends RentalHandler {
    private final BaseFragmentActivity host;
    private final RestCallback callback;

    public HostRentalHandler(BaseFragmentActivity host, RestCallback callback) {
        super(host);
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void call(Request<?> request) {
        // Requests go through the host activity's executeRequest.
        host.executeRequest(request);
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
        // The forwarded callback's boolean result is dropped, since onComplete returns nothing.
        callback.onRestComplete(request, response);
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        // The callback's answer to whether the error was handled is passed back unchanged.
        return callback.onRestError(request, errorCode, errorDescription);
    }
}
