package com.taltevo.android.volley;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;

/**
 * What the REST layer takes from the app: its context, network state, and the device id, user agent and context
 * sent as headers with each request.
 */
public class VolleyTrigger {

    public static boolean checkoutLogToSDCard;

    public static Context getContext() {
        return ModuleApplication.getContext();
    }

    public static NetHelper getNetHelper() {
        return TaltevoApp.getNetHelper();
    }

    public static String getDeviceId() {
        return AppMMKV.getDeviceID(getContext());
    }

    public static String getUserAgent() {
        return StaticUtils.getUserAgent();
    }

    public static String getXContext() {
        return "";
    }

    public static void setCheckoutLogToSDCard(boolean checkoutLogToSDCard) {
        VolleyTrigger.checkoutLogToSDCard = checkoutLogToSDCard;
    }
}
