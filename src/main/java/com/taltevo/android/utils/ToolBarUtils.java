/*
 * Loads a drawable resource and returns a copy tinted with a colour resource, for use as a toolbar
 * navigation icon; a resource that yields no drawable gives null instead.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/** Toolbar helpers: the navigation (back) icon tinted with a colour. */
public class ToolBarUtils {

    public static Drawable getNavigationBackDrawable(Context context, @ColorRes int colorRes, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        return TintUtils.tintDrawable(drawable.mutate(), ContextCompat.getColor(context, colorRes));
    }
}
