package com.igexin.push.f;

import com.taltevo.android.app.StringFog;

public final class g_2 {

    public static final class b {
        public static String a_4 = g_2.a_4 + "";
        public static String b = a_4 + "";
        public static String c = a_4 + "";
        public static String d = a_4 + "";
    }

    public static final class a {
        public static String a_4 = g_2.a_4 + "";
        public static String b = a_4 + "";
        public static String c = a_4 + "";
        public static String d = a_4 + "";
        public static String e = a_4 + "";
        public static String f_4 = a_4 + "";
        public static String g = a_4 + "";
        public static String h = a_4 + "";
        public static String i = a_4 + "";
        public static String j = a_4 + "";
        public static String k = a_4 + "";
        public static String l = a_4 + "";
        public static String m = a_4 + "";
        public static String n = a_4 + "";
        public static String o = a_4 + "";
        public static String p = a_4 + "";
        public static String q = a_4 + "";
        public static String r = a_4 + "";
        public static String s = a_4 + "";
        public static String t = a_4 + "";
        public static String u = a_4 + "";
        public static String v = a_4 + "";
        public static String w = a_4 + "";
        public static String x = a_4 + "";
        public static String y = a_4 + "";
        public static String z = a_4 + "";

        public static String A = a_4 + "";
        public static String B = a_4 + "";
        public static String C = a_4 + "";
        public static String D = a_4 + "";
        public static String E = a_4 + "";
        public static String F = a_4 + "";
        public static String G = a_4 + "";
        public static String H = a_4 + "";
        public static String I = a_4 + "";
        public static String J = a_4 + "";
        public static String K = a_4 + "";
    }

    public static String a_4 = StringFog.decrypt("");
}
