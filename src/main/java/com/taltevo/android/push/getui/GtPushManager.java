package com.taltevo.android.push.getui;

import com.igexin.push.core.d_2;

/** The app's Getui push channel (the Getui SDK is not served: its stand-ins are under stubs/com/igexin). */
public class GtPushManager {

    /** Stops the Getui channel when another one took over: closes the Getui core's connection. */
    public static void stopService() {
        d_2.a.a().h.b();
    }
}
