/*
 * Stand-in: Getui push SDK's reconnect task (com.igexin.push.e.b.e, not served): g() is the
 * task; a(delay) sets the wait before the next try. No connection runs here, so a try connects nothing.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.e.b;
import com.igexin.push.e.d_2;

public class e_2 extends d_2 {

    private static final e_2 INSTANCE = new e_2();
    public long delay;

    public static e_2 g() {
        return INSTANCE;
    }

    public void a(long delay) {
        this.delay = delay;
    }

    @Override
    public void b() {
    }
}
