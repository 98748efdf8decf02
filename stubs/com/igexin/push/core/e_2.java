/*
 * Stand-in: Getui push SDK's core state (com.igexin.push.core.e, not served): the static
 * values the SDK's core keeps (context i, client id x, app id a_4, file paths ab/ac/ad, key J, connection and
 * counter flags). The SDK's start fills them; none runs here, so they keep their first values.
 */
package com.igexin.push.core;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 {

    public static Context i;
    public static String a_4;
    public static String b;
    public static String d;
    public static String e;
    public static String w;
    public static String x;
    public static String A;
    public static String E;
    public static String F;
    public static String G;
    public static String H;
    public static String J;
    public static String K;
    public static String X;
    public static String ab;
    public static String ac;
    public static String ad;
    public static boolean n;
    public static boolean p;
    public static boolean r;
    public static boolean s;
    public static boolean U;
    public static boolean af;
    public static boolean ag;
    public static boolean ah;
    public static boolean av;
    public static int v;
    public static int Z;
    public static int al;
    public static int aw;
    public static long L;
    public static long N;
    public static long V;
    public static long W;
    public static long Y;
    public static long au;
    public static byte[] ae = new byte[256];
    public static final Map<String, Long> ak = new HashMap<>();
    public static final AtomicBoolean j = new AtomicBoolean();

    private e_2() {
    }
}
