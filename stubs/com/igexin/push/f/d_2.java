/*
 * Stand-in: Getui push SDK's badge helper (com.igexin.push.f.d, not served): a(count, ..) sets
 * the app icon's badge; launchers have none here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.f;
public final class d_2 {

    private d_2() {
    }

    public static void a(int count, boolean fromApp) {
    }
}
