/*
 * Stand-in: Getui push SDK's command layer (com.igexin.push.c.a.a, not served), made over the
 * packet codec: a raw message that the codec decodes becomes a packet of the message's type (its m) with the
 * payload as its data, which the core dispatcher takes; a packet going out becomes a raw message.
 */
package com.igexin.push.c.a;
import com.igexin.b.a.b.d_2;
import com.igexin.push.c.c.c;

public class a extends d_2 {

    public a(String name, d_2 below) {
        super(name, below);
    }

    @Override
    public Object a(Object out) {
        if (!(out instanceof c)) {
            return null;
        }
        c packet = (c) out;
        com.igexin.push.c.c.a message = new com.igexin.push.c.c.a();
        message.b = (byte) packet.m;
        if (packet.data != null) {
            message.a(packet.data);
        }
        return message;
    }

    @Override
    public Object b(Object in) {
        if (!(in instanceof com.igexin.push.c.c.a)) {
            return null;
        }
        com.igexin.push.c.c.a message = (com.igexin.push.c.c.a) in;
        c packet = new c();
        packet.m = message.b & 0xFF;
        packet.data = message.e;
        return packet;
    }
}
