package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generaltask.ListSmsTemplatesRestResponse;

/** The SMS templates a task reminder can be sent with. */
public class ListSmsTemplatesRequest extends RestRequestBase {

    public ListSmsTemplatesRequest(Context context) {
        super(context);
        setApi("/generalTask/listSmsTemplates");
        setResponseClazz(ListSmsTemplatesRestResponse.class);
    }
}
