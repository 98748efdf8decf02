package com.taltevo.android.user.account;

import com.taltevo.android.developer.ELog;

/** Page-view tracking of the personal centre (no analytics service in this build: it is logged). */
public final class AccountTrackUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void trackPageView() {
            ELog.d("AccountTrackUtils", "personal centre viewed");
        }
    }
}
