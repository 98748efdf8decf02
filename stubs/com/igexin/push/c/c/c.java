/*
 * Stand-in: Getui push SDK's packet (com.igexin.push.c.c.c, not served): m is its type,
 * which picks the core dispatcher's handler; data is its payload.
 */
package com.igexin.push.c.c;
public class c {

    public int m;
    public byte[] data;
}
