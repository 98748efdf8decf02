package com.taltevo.android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Tints drawables without changing the shared drawable state of their resource. */
public class TintUtils {

    /** A mutated, wrapped copy of drawable tinted with color (an ARGB int); null stays null. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** A copy of the drawable tinted by state with the colour list. */
    public static Drawable tintDrawableStateList(Drawable drawable, ColorStateList colors) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /** Tints the view's background (a tinted copy, so the shared drawable stays as it is). */
    public static void tintViewBackground(android.view.View view, int color) {
        view.setBackground(tintDrawable(view.getBackground(), color));
    }

    /** The drawable resource tinted with the colour resource. */
    public static Drawable tintDrawableRes(Context context, int drawableRes, int colorRes) {
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes),
                ContextCompat.getColor(context, colorRes));
    }
}
