/*
 * Stand-in: Getui push SDK's server switches (com.igexin.push.config.d, not served): the
 * actions and limits the push server turns on. No server gives any here: every action is off, every number 0.
 */
package com.igexin.push.config;
public final class d_2 {

    public static boolean I;
    public static boolean j;
    public static boolean k;
    public static boolean l;
    public static boolean m;
    public static boolean n;
    public static boolean p;
    public static boolean u;
    public static int b;
    public static int d;
    public static int e;
    public static int R;

    private d_2() {
    }
}
