/*
 * Stand-in: Getui push SDK's context check (com.igexin.push.util.o, not served): a(context)
 * says whether the SDK has its context.
 */
package com.igexin.push.util;
import android.content.Context;

public final class o {

    private o() {
    }

    public static boolean a(Context context) {
        return context != null;
    }
}
