package com.taltevo.android.editor.helper;

import android.content.Context;

import com.taltevo.android.tools.StaticUtils;

/** Sizes shared by the form fields. */
public class EditViewUtils {

    /** The side of one picture of a field's grid of {@code spanCount} columns, 16dp margins and 8dp gaps. */
    public static int getImageViewWidth(Context context, int spanCount) {
        int width = context.getResources().getDisplayMetrics().widthPixels - StaticUtils.dpToPixel(32);
        return (width - StaticUtils.dpToPixel(8) * (spanCount - 1)) / spanCount;
    }
}
