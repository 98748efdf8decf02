/*
 * Stand-in: Getui push SDK's socket reading task (com.igexin.b.a.b.a.a.f, not served), which
 * the dispatcher drops from the task queue when the connection closes. No socket is read here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.b.a.b.a.a;
public class f_2 extends com.igexin.b.a.d.f_2 {

    @Override
    public void b() {
    }
}
