/*
 * Stand-in: Getui push SDK's file log (com.igexin.b.a.c.a.d, not served): a(text) writes a
 * line to the SDK's log, here the debug log.
 */
package com.igexin.b.a.c.a;
public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void a(String text) {
        com.igexin.b.a.c.a_2.a(text);
    }
}
