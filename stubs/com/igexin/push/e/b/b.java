/*
 * Stand-in: Getui push SDK's heartbeat task (com.igexin.push.e.b.b, not served): g() is the
 * task; h() restarts its wait after traffic. No connection runs here, so a beat sends nothing.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.e.b;
import com.igexin.push.e.d_2;

public class b extends d_2 {

    private static final b INSTANCE = new b();
    public long last;

    public static b g() {
        return INSTANCE;
    }

    public void h() {
        last = System.currentTimeMillis();
    }

    @Override
    public void b() {
    }
}
