/*
 * Stand-in: Getui push SDK's log (com.igexin.b.a.c.a, not served): a(text) writes a debug
 * line; b is set when the SDK's logging is off.
 */
package com.igexin.b.a.c;
import android.util.Log;

public final class a_2 {

    public static boolean b;

    private a_2() {
    }

    public static void a(String text) {
        if (!b) {
            Log.d("igexin", text);
        }
    }
}
