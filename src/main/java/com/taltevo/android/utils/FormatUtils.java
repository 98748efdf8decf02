package com.taltevo.android.utils;

import java.util.Locale;

/** Number formatting for display. */
public class FormatUtils {

    /** The number with at least two digits, zero padded: 5 gives "05", 15 gives "15". */
    public static String getFormatNum2(int num) {
        return String.format(Locale.US, "%02d", num);
    }
}
