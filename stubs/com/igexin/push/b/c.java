/*
 * Stand-in: Getui push SDK's connection timers (com.igexin.push.b.c, not served): a() is the
 * holder, d() its timer.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.b;
public class c {

    private static final c INSTANCE = new c();
    private final a timer = new a();

    public static c a() {
        return INSTANCE;
    }

    public a d() {
        return timer;
    }
}
