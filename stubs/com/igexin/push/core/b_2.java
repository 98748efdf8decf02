/*
 * Stand-in: Getui push SDK's core constants (com.igexin.push.core.b, not served): ak is the
 * name of the SDK's own push service class, which an app may replace by its own.
 */
package com.igexin.push.core;
public final class b_2 {

    public static final String ak = android.app.Service.class.getName();

    private b_2() {
    }
}
