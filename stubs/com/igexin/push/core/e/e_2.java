/*
 * Stand-in: Getui push SDK's state store (com.igexin.push.core.e.e, not served): a() is the
 * store; its setters save the core's counters and days into the core state (com.igexin.push.core.e_2).
 */
package com.igexin.push.core.e;
public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    /** Messages sent today. */
    public void a(int count) {
        com.igexin.push.core.e_2.Z = count;
    }

    /** The day those are counted for. */
    public void d(String day) {
        com.igexin.push.core.e_2.X = day;
    }

    public void a(boolean flag) {
        com.igexin.push.core.e_2.U = flag;
    }

    /** Device reports sent today. */
    public void b(int count) {
        com.igexin.push.core.e_2.aw = count;
    }

    /** When that count was reset. */
    public void d(long time) {
        com.igexin.push.core.e_2.N = time;
    }

    public void c(String value) {
        com.igexin.push.core.e_2.H = value;
    }
}
