/*
 * Stand-in: Getui push SDK's service lookup (com.igexin.push.core.p, not served): p.a.a() is
 * the lookup; a(context) the push service class in use (the SDK's own here: the app declares none); c(context)
 * the app's package that the SDK reports.
 */
package com.igexin.push.core;
import android.content.Context;

public class p {

    public static final class a {

        private static final p INSTANCE = new p();

        public static p a() {
            return INSTANCE;
        }
    }

    public Class a(Context context) {
        return android.app.Service.class;
    }

    public static String c(Context context) {
        return context.getPackageName();
    }
}
