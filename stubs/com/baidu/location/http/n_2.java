/*
 * Stand-in: Baidu location SDK's settings (com.baidu.location.http.n, not served; its server sends them): the
 * interval of the periodic alarm and the shortest time between two requests it posts, in milliseconds.
 */
package com.baidu.location.http;

public class n_2 {

    public static int X = 20000;
    public static int Y = 20000;
}
