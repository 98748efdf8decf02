/*
 * Stand-in: Getui push SDK's environment text (com.igexin.push.f.p, not served): b() is
 * the text that the crypto facade puts before its key: the SDK's version here.
 */
package com.igexin.push.f;
public final class p {

    private p() {
    }

    public static String b() {
        return "stand-in";
    }
}
