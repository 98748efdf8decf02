/*
 * Stand-in: Getui push SDK's connection state (com.igexin.push.core.k, not served): a() is the
 * holder; a(state) sets the state, one of k_2.a.
 */
package com.igexin.push.core;
public class k_2 {

    private static final k_2 INSTANCE = new k_2();
    public a state;

    public enum a {
        a, b, c
    }

    public static k_2 a() {
        return INSTANCE;
    }

    public void a(a state) {
        this.state = state;
    }
}
