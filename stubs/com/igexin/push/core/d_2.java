/*
 * Stand-in: Getui push SDK's core (com.igexin.push.core.d, not served): d_2.a.a() is the
 * core; h its connection; c() starts its connection; a(flag) marks the service started by the app.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.core;
public class d_2 {

    public static boolean started;
    public final com.igexin.push.d.a h = new com.igexin.push.d.a();

    public static final class a {

        private static final d_2 INSTANCE = new d_2();

        public static d_2 a() {
            return INSTANCE;
        }
    }

    public static void a(boolean byApp) {
        started = byApp;
    }

    public void c() {
        com.igexin.push.d.a.c();
    }
}
