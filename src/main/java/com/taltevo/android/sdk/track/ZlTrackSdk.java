package com.taltevo.android.sdk.track;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user-behaviour tracker: keeps the events of this run (there is no collector to send them to) and logs them. */
public final class ZlTrackSdk {
    public static final Companion Companion = new Companion();

    private static final ZlTrackSdk INSTANCE = new ZlTrackSdk();

    private final List<ZlTrackEvent> events = Collections.synchronizedList(new ArrayList<ZlTrackEvent>());

    public void track(ZlTrackEvent event) {
        if (event == null) {
            return;
        }
        events.add(event);
        ELog.d(ZlTrackSdk.class.getSimpleName(), GsonHelper.toJson(event));
    }

    public List<ZlTrackEvent> getEvents() {
        return events;
    }

    public static final class Companion {
        public final ZlTrackSdk get() {
            return INSTANCE;
        }
    }
}
