/*
 * Stand-in: Getui push SDK's cached message (com.igexin.push.core.b.i, not served): id a,
 * content b, kind c, time sent d, times sent e.
 */
package com.igexin.push.core.b;
public class i_2 {

    public long a;
    public String b;
    public byte c;
    public long d;
    public int e;

    public i_2(long id, String content, byte kind, long sent) {
        a = id;
        b = content;
        c = kind;
        d = sent;
    }
}
