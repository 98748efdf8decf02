/*
 * Stand-in: Getui push SDK's device helper (com.igexin.push.util.n, not served): f() is the
 * device's serial number, where the platform gives one.
 */
package com.igexin.push.util;
import android.os.Build;

public final class n_2 {

    private n_2() {
    }

    @SuppressWarnings("deprecation")
    public static String f() {
        return Build.SERIAL;
    }
}
