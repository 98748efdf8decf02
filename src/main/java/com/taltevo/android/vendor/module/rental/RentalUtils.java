/*
 * Posts a RecordUpdateEvent on the default EventBus, so any registered subscriber to that event
 * can reload its order list.
 */
package com.taltevo.android.vendor.module.rental;

import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class RentalUtils {
    public static void notifyToRefreshOrderList() {
        EventBus.getDefault().post(new RecordUpdateEvent());
    }
}
