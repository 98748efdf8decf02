package com.taltevo.android.vendor.modual.park;

/** The parking module's local broadcasts. */
public class ParkConstants {
    /** Sent when a card application is done: the application screens close. */
    public static final String EH_LOCAL_ACTION_UPLOAD_FINISH_NOTIFIER = "com.taltevo.android.park.APPLY_FINISHED";
}
