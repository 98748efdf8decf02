package com.taltevo.android.utils;

import java.util.Locale;

/** Number formatting for display. */
public class FormatUtils {

    /** The number with at least two digits, zero padded: 5 gives "05", 15 gives "15". */
    public static String getFormatNum2(int num) {
        return String.format(Locale.US, "%02d", num);
    }

    /** The number with at most two decimals, trailing zeros dropped: 1.5 gives "1.5", 2.0 gives "2". */
    public static String getFormatNum4(double num) {
        return new java.math.BigDecimal(Double.toString(num)).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
