/*
 * Stand-in: Getui push SDK's packet handler (com.igexin.push.core.a.a, not served): the core dispatcher hands
 * each packet of a handler's type to a(packet). The SDK's handling of a packet (its caches, notifications and
 * replies) is not here: a handler keeps the packet it was handed in received, and last is the handler that took
 * the latest packet.
 */
package com.igexin.push.core.a;

import com.igexin.push.c.c.c;

public abstract class a_2 {

    public static volatile a_2 last;
    public c received;

    public boolean a(c packet) {
        received = packet;
        last = this;
        return true;
    }
}
