/*
 * Stand-in: Getui push SDK's text helpers (com.igexin.b.b.a, not served): a(text) and a(bytes)
 * are the MD5 hex of their input (the SDK's keys); a(x, y) says whether two texts are equal; b(bytes) is the
 * Base64 form the SDK writes to files and uploads; b(text, fallback) the MD5 hex of a text, or the fallback
 * when there is none.
 */
package com.igexin.b.b;
import android.text.TextUtils;

import java.security.MessageDigest;

public final class a {

    private a() {
    }

    public static String a(String text) {
        return text == null ? null : a(text.getBytes());
    }

    public static String a(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean a(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static byte[] b(byte[] data) {
        return com.igexin.b.a.b.g_2.c(data);
    }

    public static String b(String text, String fallback) {
        return text == null ? fallback : a(text);
    }
}
