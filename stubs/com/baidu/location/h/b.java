/*
 * Stand-in: Baidu location SDK's device identity (com.baidu.location.h.b, not served): the device's id, which the
 * SDK's server hands out; none is ever received here.
 */
package com.baidu.location.h;

public class b {

    public static String e;
}
