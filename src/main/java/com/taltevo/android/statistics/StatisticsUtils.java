/*
 * Sends one click event to the tracking SDK for each navigation tap, tagged with the current
 * namespace and using the tapped entry's name as its title.
 */
package com.taltevo.android.statistics;

import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;

import app.util.CommonHelper;

/** Usage statistics: clicks on the navigation bar. */
public class StatisticsUtils {

    public static void logNavigationClick(String name) {
        ZlTrackEvent event = new ZlTrackEvent();
        event.namespaceId = CommonHelper.getNamespaceId();
        event.title = name;
        event.eventBigType = UserBehaviorDetailEventBigType.CLICK.getCode();
        ZlTrackSdk.Companion.get().track(event);
    }
}
