/*
 * Classifies the active connection. isWifiConnected checks for a connected wifi network.
 * getNetworkClass maps the subtype of a connected mobile network to a generation constant, and
 * gives the unknown class for wifi, for no network and for an unlisted subtype. Both read the
 * active network through NetHelper.activeNetwork.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** The kind of network the device is on: wifi, or the generation of the mobile network. */
public class NetStateHelper {

    public static final int NETWORK_CLASS_UNKNOWN = 0;
    public static final int NETWORK_CLASS_2_G = 1;
    public static final int NETWORK_CLASS_3_G = 2;
    public static final int NETWORK_CLASS_4_G = 3;
    public static final int NETWORK_CLASS_5_G = 4;

    private final Context context;

    public NetStateHelper(Context context) {
        // Falls back to the given context when it has no application context, so such a context
        // still works.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context is treated as no network rather than as an error.
        return context == null ? null : NetHelper.activeNetwork(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The generation of the mobile network in use: {@link #NETWORK_CLASS_2_G}, {@link #NETWORK_CLASS_3_G},
     * {@link #NETWORK_CLASS_4_G}, {@link #NETWORK_CLASS_5_G}, or {@link #NETWORK_CLASS_UNKNOWN} (also on wifi
     * and without a network).
     */
    public int getNetworkClass() {
        NetworkInfo info = activeNetwork(context);
        // Only a connected mobile network has a subtype worth classing; wifi and no network end
        // here as unknown.
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_CLASS_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                // The older radio types, GPRS, EDGE, CDMA, 1xRTT, iDEN and GSM, all count as
                // second generation.
                return NETWORK_CLASS_2_G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                // The UMTS, EVDO, HSPA-family, eHRPD and TD-SCDMA types all count as third
                // generation.
                return NETWORK_CLASS_3_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                // IWLAN is grouped with LTE, so it reports 4G.
                return NETWORK_CLASS_4_G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_CLASS_5_G;
            // Any subtype not listed gives NETWORK_CLASS_UNKNOWN, which
            // NetHelper.getCurrentNetworkType shows as MOBILE.
            default:
                return NETWORK_CLASS_UNKNOWN;
        }
    }
}
