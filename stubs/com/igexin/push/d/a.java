/*
 * Stand-in: Getui push SDK's connection (com.igexin.push.d.a, not served): a(target, packet,
 * ..) sends a packet, b() closes, c() connects, d() says whether a login is due. No push server can be had
 * here: the connection never opens, and sending answers -1 (not sent).
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.d;
import com.igexin.push.c.c.c;

public class a {

    public static String a_4 = "GetuiConnection";

    public static void a(c packet) {
    }

    public static boolean d() {
        return false;
    }

    public static void c() {
    }

    public static void e() {
    }

    public static void a(boolean reconnect) {
    }

    public int a(String target, c packet, boolean now) {
        return -1;
    }

    public void b() {
    }
}
