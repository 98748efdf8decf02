package com.taltevo.android.volley.vendor;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.rest.RestResponseBase;

/**
 * Base of the module handlers, which build a module's requests and send them through their host: {@link #call},
 * {@link #cancel}, progress and activity results go to the host; the replies come back as {@link #onComplete},
 * {@link #onError} and {@link #onStateChanged}.
 */
public abstract class RequestHandler implements RestCallback {

    public interface OnRequestForResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public final Activity activity;

    public RequestHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void call(Request<?> request);

    public abstract void cancel(Request<?> request);

    public abstract void progressShow();

    public abstract void progressHide();

    public abstract void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);

    public void onComplete(RestRequestBase request, RestResponseBase response) {
    }

    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return onError(request, errorCode, errorDescription);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }
}
