package com.taltevo.android.modual.form.custom;

import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;

/** What a form screen does for its button layout and post handler: progress, requests, closing, screens for a result. */
public interface ActivityCallback {
    void progressShow(String tips);

    void progressHide();

    void cancel(Request request);

    void call(Request request);

    void finish();

    void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);
}
