/*
 * Stand-in: Getui push SDK's init switch (com.igexin.sdk.main.SdkInitSwitch, not
 * served): isSwitchOn() says whether the app turned the SDK's start on, kept in the app's preferences.
 */
package com.igexin.sdk.main;
import android.content.Context;

public class SdkInitSwitch {

    private final Context context;

    public SdkInitSwitch(Context context) {
        this.context = context;
    }

    public boolean isSwitchOn() {
        return context.getSharedPreferences("getui_sdk_init", Context.MODE_PRIVATE).getBoolean("on", false);
    }
}
