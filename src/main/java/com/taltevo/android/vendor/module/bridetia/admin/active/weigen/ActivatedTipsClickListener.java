/*
 * A click listener that opens the device page for the door it was built with.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.app.Activity;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;

/** Opens the page of the door this controller is already activated as. */
public final class ActivatedTipsClickListener implements View.OnClickListener {

    private final Activity activity;
    private final DoorAccessDTO door;

    public ActivatedTipsClickListener(Activity activity, DoorAccessDTO door) {
        this.activity = activity;
        this.door = door;
    }

    @Override
    public void onClick(View v) {
        // The held door is passed on as it was given, with the held activity as the launching
        // context.
        WeigenDeviceActivity.Companion.actionActivity(activity, door);
    }
}
