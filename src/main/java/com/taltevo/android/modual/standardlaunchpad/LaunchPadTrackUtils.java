/*
 * Builds ZlTrackEvent objects and sends each one through the shared ZlTrackSdk instance. newEvent
 * fills the fields every event shares: the namespace id, the title, the common event type and the
 * VIEW or CLICK big type. Each public method then adds its own fields before it tracks the event.
 */
package com.taltevo.android.modual.standardlaunchpad;

import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;

import app.util.CommonHelper;

/** User-behaviour tracking of the launchpad: page views, widget exposure, banner exposure and clicks. */
public class LaunchPadTrackUtils {

    public static void trackLaunchpadView(String trackingId) {
        ZlTrackEvent event = newEvent(trackingId, UserBehaviorDetailEventBigType.VIEW);
        // The tracking id serves as both the event title and the page id.
        event.pageId = trackingId;
        ZlTrackSdk.Companion.get().track(event);
    }

    public static void trackComponentExpose(String title, Long appId, Integer eventNo, int position) {
        ZlTrackEvent event = newEvent(title, UserBehaviorDetailEventBigType.VIEW);
        // A null eventNo stays null instead of becoming the string "null" through String.valueOf.
        event.eventNo = eventNo == null ? null : String.valueOf(eventNo);
        event.appId = appId;
        event.position = position;
        ZlTrackSdk.Companion.get().track(event);
    }

    public static void trackBannerItemExposure(String name, String scene) {
        ZlTrackEvent event = newEvent(name, UserBehaviorDetailEventBigType.VIEW);
        // Exposure and click differ only in the big type; both put the scene into pageObjId.
        event.pageObjId = scene;
        ZlTrackSdk.Companion.get().track(event);
    }

    public static void trackBannerClick(String name, String scene) {
        ZlTrackEvent event = newEvent(name, UserBehaviorDetailEventBigType.CLICK);
        event.pageObjId = scene;
        ZlTrackSdk.Companion.get().track(event);
    }

    private static ZlTrackEvent newEvent(String title, UserBehaviorDetailEventBigType bigType) {
        ZlTrackEvent event = new ZlTrackEvent();
        event.namespaceId = CommonHelper.getNamespaceId();
        event.title = title;
        event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode();
        event.eventBigType = bigType.getCode();
        return event;
    }
}
