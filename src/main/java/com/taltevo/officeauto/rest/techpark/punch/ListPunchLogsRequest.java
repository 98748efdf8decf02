package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * A member's punches of a day with that day's exception requests (api listPunchLogs), or, with the enterprise
 * only, all the signed-in member's exception requests (api listExceptionRequests).
 */
public class ListPunchLogsRequest extends RestRequestBase {
    public static final String LOGS = "/techpark/punch/listPunchLogs";
    public static final String REQUESTS = "/techpark/punch/listExceptionRequests";

    public ListPunchLogsRequest(Context context, String api, ListPunchLogsCommand command) {
        super(context, command);
        setApi(api);
        setResponseClazz(ListPunchLogsRestResponse.class);
    }
}
