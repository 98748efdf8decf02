/*
 * Stand-in: Getui push SDK's alarm task (com.igexin.push.e.e, not served): c() is the task,
 * d() re-arms it; no alarm runs here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.e;
public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public static e_2 c() {
        return INSTANCE;
    }

    public void d() {
    }
}
