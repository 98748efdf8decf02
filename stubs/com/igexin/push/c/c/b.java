/*
 * Stand-in: Getui push SDK's outgoing message packet (com.igexin.push.c.c.b, not served): kind
 * c_3, id b, action e, content f, extra bytes g, target h.
 */
package com.igexin.push.c.c;
public class b extends c {

    public int c_3;
    public int b;
    public String e;
    public String f;
    public byte[] g;
    public String h;
}
