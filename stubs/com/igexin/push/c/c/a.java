/*
 * Stand-in: Getui push SDK's raw message (com.igexin.push.c.c.a, not served), as the packet
 * codec reads and writes it: payload length a, type b, header flags c, option byte d, payload e (set by a(bytes)),
 * version f, encryption g.
 */
package com.igexin.push.c.c;
public class a {

    public int a;
    public byte b;
    public byte c;
    public byte d;
    public byte[] e;
    public int f;
    public int g;

    public void a(byte[] payload) {
        e = payload;
        a = payload == null ? 0 : payload.length;
    }
}
