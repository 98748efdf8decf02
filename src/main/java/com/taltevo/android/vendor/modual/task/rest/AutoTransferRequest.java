package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generaltask.AutoTransferDTO;
import com.taltevo.rest.generaltask.AutoTransferRestResponse;

/** Gets, sets or cancels a task's auto-transfer (the api names which). */
public class AutoTransferRequest extends RestRequestBase {

    public AutoTransferRequest(Context context, String api, AutoTransferDTO command) {
        super(context, command);
        setApi(api);
        setResponseClazz(AutoTransferRestResponse.class);
    }
}
