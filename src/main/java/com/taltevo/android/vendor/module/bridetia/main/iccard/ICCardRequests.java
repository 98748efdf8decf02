/*
 * Wraps one REST call for the IC-card screens. It builds a request from the command, API path and
 * response class, and routes its outcome into a LiveData of j_2. On success the LiveData gets a
 * j_2 of the response, and then the response, cast to its class, goes to onResponse. On an error
 * or a QUIT state only the LiveData is set, with a j_2 of a j_2.a of e_2(errorCode,
 * errorDescription), or e_2(-1, null) for QUIT.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

import f.b.a.p.e_2;
import i.j_2;

/** Sends an IC-card request; its response goes to onResponse, a failure to the LiveData as a failed Result. */
final class ICCardRequests {

    interface OnResponse<T extends RestResponseBase> {
        void onResponse(T response);
    }

    private ICCardRequests() {
    }

    static <T extends RestResponseBase> void execute(Context context, Object command, String api, Class<T> clazz,
            MutableLiveData<j_2> result, OnResponse<T> onResponse) {
        RestRequestBase request = new RestRequestBase(context, command);
        request.setApi(api);
        request.setResponseClazz(clazz);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                // result is set before onResponse runs, so observers of result are notified before
                // anything onResponse updates.
                result.setValue(new j_2(response));
                onResponse.onResponse(clazz.cast(response));
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                result.setValue(new j_2(new j_2.a(new e_2(errorCode, errorDescription))));
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    result.setValue(new j_2(new j_2.a(new e_2(-1, null))));
                }
            }
        });
        RestRequestManager.addRequest(request.call(), result);
    }
}
