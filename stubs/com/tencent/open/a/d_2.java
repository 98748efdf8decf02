/*
 * Stand-in: an obfuscated class of the Tencent QQ open SDK (com.tencent.open.a.d), not served. The
 * app only reaches its shared instance through a(); the instance does nothing
 * (its login report goes nowhere).
 */
package com.tencent.open.a;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** The shared instance. */
    public static d_2 a() {
        return INSTANCE;
    }

    /** The login report to QQ's statistics server (not available): nothing is sent. */
    public void a(String openId, String appId, String a, String b, String c, String d, String e, String f) {
    }
}
