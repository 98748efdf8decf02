package com.taltevo.android.utils;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for views. */
public class ViewUtils {

    /** Sets the view's margins (px), giving it margin layout params if it has none. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(params == null
                        ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params);
        margins.setMargins(left, top, right, bottom);
        view.setLayoutParams(margins);
    }
}
