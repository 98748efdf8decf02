/*
 * Stand-in: Baidu location SDK's GPS manager (com.baidu.location.f.f, not served). There is no GPS receiver
 * here: it never has a fix.
 */
package com.baidu.location.f;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    public boolean k() {
        return false;
    }
}
