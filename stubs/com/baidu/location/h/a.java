/*
 * Stand-in: Baidu location SDK's constants (com.baidu.location.h.a, not served): the log tag and the connect and
 * read timeouts of its HTTP requests, in milliseconds.
 */
package com.baidu.location.h;

public class a {

    public static String a = "location";
    public static int b = 12000;
    public static int c = 12000;
}
