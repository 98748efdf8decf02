/*
 * Wraps a PunchWifiDTO as the body of a call to the addPunchWifi path, and expects only the base
 * response back with no payload.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** Uploads a WiFi network to accept for punching (administrators). */
public class AddPunchWifiRequest extends RestRequestBase {

    public AddPunchWifiRequest(Context context, PunchWifiDTO command) {
        super(context, command);
        setApi("/techpark/punch/addPunchWifi");
        setResponseClazz(RestResponseBase.class);
    }
}
