package com.taltevo.android.utils;

import com.taltevo.android.editor.helper.Calculator;

import java.math.BigDecimal;

/** Turns an arithmetic expression into the number it gives; null when it cannot be read. */
public class CalculatorUtils {

    public static String conversion(String expression) {
        BigDecimal result = new Calculator().calculate(expression);
        return result == null ? null : result.toPlainString();
    }
}
