package com.taltevo.android.utils;

import android.content.Context;
import android.text.InputFilter;

public class InputFilterUtils {
    /** Keeps a text to max characters. */
    public static InputFilter getLengthFilter(Context context, int max) {
        return new InputFilter.LengthFilter(max);
    }
}
