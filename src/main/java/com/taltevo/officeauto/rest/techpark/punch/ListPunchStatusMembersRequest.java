package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * The members behind a count of a period: with a punch status (api listPunchStatusMembers), with an exception
 * request of a kind (listExceptionRequestMembers), or all of them (listPunchMembers, itemType null).
 */
public class ListPunchStatusMembersRequest extends RestRequestBase {
    public static final String STATUS = "/techpark/punch/listPunchStatusMembers";
    public static final String EXCEPTION = "/techpark/punch/listExceptionRequestMembers";
    public static final String ALL = "/techpark/punch/listPunchMembers";

    public ListPunchStatusMembersRequest(Context context, String api, PunchStatisticsCommand command) {
        super(context, command);
        setApi(api);
        setResponseClazz(ListPunchStatusMembersRestResponse.class);
    }
}
