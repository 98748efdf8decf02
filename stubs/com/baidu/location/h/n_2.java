/*
 * Stand-in: Baidu location SDK's settings (com.baidu.location.h.n, not served). The locating server's address is
 * a setting (url): tests point it at this machine. The other switches are the SDK's defaults: none is on.
 */
package com.baidu.location.h;

public class n_2 {

    public static String url;
    public static String g = "";
    public static boolean h;
    public static boolean j;
    public static String ax;

    public static String e() {
        return url;
    }
}
