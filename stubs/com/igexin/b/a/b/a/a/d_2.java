/*
 * Stand-in: Getui push SDK's packet log (com.igexin.b.a.b.a.a.d, not served): a(name) notes a
 * packet received, here in the debug log.
 */
package com.igexin.b.a.b.a.a;
public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void a(String name) {
        com.igexin.b.a.c.a_2.a(name);
    }
}
