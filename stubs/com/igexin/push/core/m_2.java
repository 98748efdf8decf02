/*
 * Stand-in: Getui push SDK's app messenger (com.igexin.push.core.m, not served): tells the
 * app's receiver of the SDK's state (online c(), offline b()) and of the results of its sends. No app receiver
 * of the SDK runs here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.push.core;
public class m_2 {

    private static final m_2 INSTANCE = new m_2();

    public static m_2 a() {
        return INSTANCE;
    }

    public void b() {
    }

    public void c() {
    }

    public void a(String requestId, String code) {
    }

    public void b(String requestId, String code) {
    }

    public void c(String requestId, String code) {
    }

    public void a(String first, String second, String third, String fourth) {
    }
}
