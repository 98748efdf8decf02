/*
 * Stand-in: Getui push SDK's native security library
 * (com.igexin.push.extension.mod.SecurityUtils, not served). Its work is done in a native library that is not
 * available and does not load on the JVM: loadSuccess stays false, errorMsg says so, and each of its calls gives
 * no key and no result (null).
 */
package com.igexin.push.extension.mod;
public final class SecurityUtils {

    public static boolean loadSuccess = false;
    public static String errorMsg = "native security library not loaded";

    private SecurityUtils() {
    }

    public static byte[] a() {
        return null;
    }

    public static byte[] e() {
        return null;
    }

    public static byte[] d(byte[] key) {
        return null;
    }

    public static byte[] h(byte[] key) {
        return null;
    }

    public static byte[] j() {
        return null;
    }

    public static byte[] k() {
        return null;
    }

    public static byte[] i(byte[] data) {
        return null;
    }

    public static byte[] b(byte[] key, byte[] data, byte[] scope) {
        return null;
    }

    public static byte[] c(byte[] key, byte[] data, byte[] scope) {
        return null;
    }

    public static byte[] f(byte[] key, byte[] data, byte[] scope) {
        return null;
    }

    public static byte[] g(byte[] key, byte[] data, byte[] scope) {
        return null;
    }

    public static byte[] l(byte[] data, byte[] key) {
        return null;
    }

    public static byte[] m(byte[] data, byte[] key) {
        return null;
    }
}
