/*
 * Parses by recursive descent: parseSum handles + and - over terms from parseProduct, which
 * handles * and / over parseFactor, so products bind tighter and equal ranks group left to right.
 * The text and read position pos live in fields that calculate resets, so one instance must not
 * evaluate two expressions at once.
 */
package com.taltevo.android.editor.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Evaluates the arithmetic expressions of form formulas: decimal numbers, + - * /, unary signs and
 * parentheses, with the usual precedence, in exact decimal arithmetic. Quotients are kept to
 * DIVIDE_SCALE places. An expression that cannot be read, or a division by zero, gives null.
 */
public class Calculator {

    private static final int DIVIDE_SCALE = 10;

    private String expression;
    private int pos;

    public BigDecimal calculate(String expression) {
        if (expression == null) {
            return null;
        }
        // Only spaces are removed; a tab or any other character stops parsing and gives null.
        this.expression = expression.replace(" ", "");
        this.pos = 0;
        try {
            BigDecimal result = parseSum();
            // Catches unread text, for example "2)" reads 2, stops at the parenthesis and gives
            // null.
            if (pos != this.expression.length()) {
                return null;
            }
            return result;
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    private BigDecimal parseSum() {
        BigDecimal value = parseProduct();
        while (pos < expression.length()) {
            char op = expression.charAt(pos);
            if (op == '+') {
                pos++;
                value = value.add(parseProduct());
            } else if (op == '-') {
                pos++;
                value = value.subtract(parseProduct());
            } else {
                break;
            }
        }
        return value;
    }

    private BigDecimal parseProduct() {
        BigDecimal value = parseFactor();
        while (pos < expression.length()) {
            char op = expression.charAt(pos);
            if (op == '*') {
                pos++;
                value = value.multiply(parseFactor());
            } else if (op == '/') {
                pos++;
                // Each quotient is rounded half up to 10 places before the next step, so 1/3*3
                // gives 0.9999999999, not 1.
                value = value.divide(parseFactor(), DIVIDE_SCALE, RoundingMode.HALF_UP);
            } else {
                break;
            }
        }
        return value;
    }

    private BigDecimal parseFactor() {
        if (pos >= expression.length()) {
            throw new NumberFormatException("unexpected end");
        }
        char c = expression.charAt(pos);
        // Signs recurse, so "--2" gives 2 and "-(1+2)" gives -3.
        if (c == '+') {
            pos++;
            return parseFactor();
        }
        if (c == '-') {
            pos++;
            return parseFactor().negate();
        }
        if (c == '(') {
            pos++;
            BigDecimal value = parseSum();
            if (pos >= expression.length() || expression.charAt(pos) != ')') {
                throw new NumberFormatException("missing )");
            }
            pos++;
            return value;
        }
        // Reads only digits and dots, so "1e3" stops at e and gives null, and an operator where a
        // number belongs, as in "*2", leaves no digits and throws.
        int start = pos;
        while (pos < expression.length()
                && (Character.isDigit(expression.charAt(pos)) || expression.charAt(pos) == '.')) {
            pos++;
        }
        return new BigDecimal(expression.substring(start, pos));
    }
}
