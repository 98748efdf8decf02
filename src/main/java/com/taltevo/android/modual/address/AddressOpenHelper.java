/*
 * Opens the screen for switching communities, with any given extras copied onto the intent.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;

/**
 * 打开切换小区页
 */
public class AddressOpenHelper {

    public static void actionActivity(Context context) {
        actionActivity(context, null);
    }

    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, SceneSwitchAddressActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A context that is not an Activity, such as an application or service context, has no
        // task to start into, so the new screen needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
