package com.taltevo.android.services;

import android.content.Context;

import com.taltevo.android.developer.ELog;

/**
 * Upgrades the offline (web) package an app runs from before it is opened. This build keeps no offline packages
 * (the pages load from their URL), so a request only notes which package was asked for.
 */
public class OfflineAppsUpgradeService {

    public static void startService(Context context, String appParam) {
        ELog.d(OfflineAppsUpgradeService.class.getSimpleName(), String.valueOf(appParam));
    }
}
