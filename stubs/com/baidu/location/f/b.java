/*
 * Stand-in: Baidu location SDK's Wi-Fi manager (com.baidu.location.f.b, not served). There is no Wi-Fi radio
 * here: a scan (which holds no access point) gives no request parameter.
 */
package com.baidu.location.f;

public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public String b(a scan) {
        return "";
    }
}
