/*
 * Stand-in: Getui push SDK's connection timer (com.igexin.push.b.a, not served): b() and c()
 * reset it, f() stops it; no connection runs here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.b;
public class a {

    public void b() {
    }

    public void c() {
    }

    public void f() {
    }
}
