/*
 * Sends a REST command to a given API path and reports the outcome through one three-argument
 * callback. On success it passes the typed response with code 200 and no description; on a server
 * or transport error, null with that error's code and text; on the QUIT state, null with -1. The
 * password and verification view models turn a null response into their own failure value.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

/**
 * Sends one door-access request (a password, a key, a device) and hands its answer on: the response, or null with the
 * error (-1: no answer).
 */
public final class YunDingRequests {

    public interface Answer<T> {
        void onAnswer(T response, int errorCode, String errorDescription);
    }

    private YunDingRequests() {
    }

    /**
     * Builds the request from the command, path and response class, then registers it with the
     * request manager under the given context.
     */
    public static <T extends RestResponseBase> void execute(Context context, Object command, String api, Class<T> clazz,
            Answer<T> answer) {
        RestRequestBase request = new RestRequestBase(context, command);
        request.setApi(api);
        request.setResponseClazz(clazz);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                answer.onAnswer(clazz.cast(response), 200, null);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                answer.onAnswer(null, errorCode, errorDescription);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    answer.onAnswer(null, -1, null);
                }
            }
        });
        RestRequestManager.addRequest(request.call(), context);
    }
}
