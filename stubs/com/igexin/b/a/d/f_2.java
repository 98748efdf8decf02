/*
 * Stand-in: Getui push SDK's task (com.igexin.b.a.d.f, not served): b() is its work.
 */
package com.igexin.b.a.d;
public abstract class f_2 implements Runnable {

    public abstract void b();

    @Override
    public void run() {
        b();
    }
}
