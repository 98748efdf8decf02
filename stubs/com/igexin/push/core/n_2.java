/*
 * Stand-in: Getui push SDK's app actions (com.igexin.push.core.n, not served): a() loads the
 * core's settings, a(begin, duration) sets the silent hours, a(content, request, ..) sends a message of the app.
 * No push server can be had here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.core;
public final class n_2 {

    private n_2() {
    }

    public static void a() {
    }

    public static void a(int beginHour, int duration) {
    }

    public static void a(String content, String requestId, boolean withResult, boolean flag) {
    }
}
