/*
 * Reports a visit to a community; no response class is set here, and its caller passes no
 * callback.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * 记录用户访问了某个小区
 */
public class SetUserVisitRequest extends RestRequestBase {

    public SetUserVisitRequest(Context context, AddressCommand cmd) {
        super(context, cmd);
        setApi("/address/setUserVisit");
    }
}
