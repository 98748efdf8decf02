package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.app.Activity;
import android.content.DialogInterface;

/** Gives up the request being filled in: the screen closes. */
public class GiveUpConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public GiveUpConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
