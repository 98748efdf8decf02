package com.taltevo.android.vendor.module.bridetia.widget.otptextview;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helpers of the OTP text view. The method keeps the name Kotlin gives a module-internal
 * function of the bridetia module, which is how its callers reach it.
 */
public final class Utils {

    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    /** valueInDp in pixels, rounded down. */
    public int getPixels$module_bridetia_release(Context context, int valueInDp) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp,
                context.getResources().getDisplayMetrics());
        return (int) pixels;
    }
}
