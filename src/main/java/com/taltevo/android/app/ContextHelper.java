package com.taltevo.android.app;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.rest.common.AppContext;

/** The client's current context: the community requests run in, and which kind of launchpad is shown. */
public class ContextHelper {

    private static int currentLaunchpadType;

    public static AppContext getAppContext() {
        AppContext context = new AppContext();
        context.setCommunityId(CommunityHelper.getCommunityId());
        return context;
    }

    public static void setCurrentLaunchpadType(int type) {
        currentLaunchpadType = type;
    }

    public static int getCurrentLaunchpadType() {
        return currentLaunchpadType;
    }
}
