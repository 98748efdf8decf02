/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the context's resources,
 * and reports the screen size and the heights of the status bar and action bar. Those two bar
 * heights give 0 for a null context and fall back to 24dp and 56dp when the system does not supply
 * them.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Conversions between dp, sp and pixels, and the sizes of the screen and its bars. */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive size to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, so the result is 5 rather than 4.
        return (int) (dp * density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity also includes the user's font size setting, so text sizes grow with it;
        // rounding works as in dp2px.
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int displayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int displayHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the platform's own dimen by name; getIdentifier gives 0 when it is absent,
        // which leads to the 24dp default.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dp2px(context, 24);
    }

    public static int getActionBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // The resolved value is a packed dimension, which is unpacked to pixels with the
            // current display metrics.
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // If the theme does not define the attribute, the 56dp default is used.
        int height = array.getDimensionPixelSize(0, dp2px(context, 56));
        array.recycle();
        return height;
    }
}
