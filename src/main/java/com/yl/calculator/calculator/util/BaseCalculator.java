/*
 * Evaluates by recursive descent: expression handles + and -, term handles × and /, and factor
 * handles signs, brackets and numbers, with a bracket sending factor back into expression. All
 * three read and advance the shared str and pos, which cal resets first, so an instance parses one
 * expression at a time.
 */
package com.yl.calculator.calculator.util;

/**
 * Evaluates + - × / with brackets and signed numbers (a sign may stand at the start, after an
 * operator or after '('). Returns Double.MAX_VALUE on any error: an unbalanced bracket, a
 * division by zero, a missing number or an operator at the end.
 */
public class BaseCalculator {
    private String str;
    private int pos;

    public double cal(String expression) {
        if (expression == null) {
            return Double.MAX_VALUE;
        }
        str = expression.replace(" ", "");
        pos = 0;
        try {
            double result = expression();
            // Unread text means the parse stopped early; for example, "2)3" stops at ')' with pos
            // 1 of 3.
            if (pos != str.length() || Double.isNaN(result) || Double.isInfinite(result)) {
                return Double.MAX_VALUE;
            }
            return result;
        } catch (ArithmeticException | NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private double expression() {
        double value = term();
        // Works left to right, so "8-2-1" gives (8-2)-1 = 5.
        while (pos < str.length() && (str.charAt(pos) == '+' || str.charAt(pos) == '-')) {
            char oper = str.charAt(pos++);
            double right = term();
            value = oper == '+' ? value + right : value - right;
        }
        return value;
    }

    private double term() {
        double value = factor();
        while (pos < str.length() && (str.charAt(pos) == '×' || str.charAt(pos) == '/')) {
            char oper = str.charAt(pos++);
            double right = factor();
            if (oper == '×') {
                value = value * right;
            } else {
                // Checked by hand because double division by zero yields Infinity rather than
                // throwing.
                if (right == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                value = value / right;
            }
        }
        return value;
    }

    private double factor() {
        if (pos >= str.length()) {
            throw new NumberFormatException("missing number");
        }
        char c = str.charAt(pos);
        // Recursive, so "--3" reads as 3 and "-(2)" as -2.
        if (c == '+' || c == '-') {
            pos++;
            double value = factor();
            return c == '-' ? -value : value;
        }
        if (c == '(') {
            pos++;
            double value = expression();
            if (pos >= str.length() || str.charAt(pos) != ')') {
                throw new NumberFormatException("unbalanced bracket");
            }
            pos++;
            return value;
        }
        int start = pos;
        // A sign only joins the number right after 'E', so "1E-3" is read whole while "1-3" stops
        // at '-'.
        while (pos < str.length() && (Character.isDigit(str.charAt(pos)) || str.charAt(pos) == '.'
                || str.charAt(pos) == 'E'
                || ((str.charAt(pos) == '-' || str.charAt(pos) == '+') && str.charAt(pos - 1) == 'E'))) {
            pos++;
        }
        // An empty slice, as for "×2" or "3+", makes parseDouble throw NumberFormatException,
        // which cal turns into Double.MAX_VALUE.
        return Double.parseDouble(str.substring(start, pos));
    }
}
