package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Counts punch statuses and exception requests of a period, for the organization or one member. */
public class GetPunchStatisticsRequest extends RestRequestBase {

    public GetPunchStatisticsRequest(Context context, PunchStatisticsCommand command) {
        super(context, command);
        setApi("/techpark/punch/getPunchStatistics");
        setResponseClazz(GetPunchStatisticsRestResponse.class);
    }
}
