/*
 * Parses numeric strings into BigDecimal and does sums, differences, products and quotients
 * exactly, handing back plain strings, doubles or a BigDecimal. Each string-taking method goes
 * through one lenient parser, so bad input becomes 0 rather than an exception, except where a 0
 * divisor makes a division throw.
 */
package com.velvevia.mall.android.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 数值解析与精确运算: strings that are empty or not numbers count as 0.
 */
public class DecimalUtils {

    /**
     * Null or "" gives 0, surrounding spaces are trimmed (" 12.5 " parses), and text such as "abc"
     * gives 0 instead of throwing.
     */
    private static BigDecimal decimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double parseDouble(String value) {
        return decimal(value).doubleValue();
    }

    /**
     * Whole part of the number, e.g. "12.8" gives 12.
     */
    public static int parseInt(String value) {
        // intValue truncates toward zero, so "-12.8" gives -12.
        return decimal(value).intValue();
    }

    /**
     * a + b + …
     */
    public static String sumStrings(String[] values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String value : values) {
            sum = sum.add(decimal(value));
        }
        // toPlainString avoids exponent form: "1E3" and "1" give "1001", not "1.001E+3".
        return sum.toPlainString();
    }

    public static double sumDoubles(double[] values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (double value : values) {
            // valueOf goes through the double's shortest decimal text, so {0.1, 0.2} sums to
            // exactly 0.3, not 0.30000000000000004.
            sum = sum.add(BigDecimal.valueOf(value));
        }
        return sum.doubleValue();
    }

    /**
     * a - b
     */
    public static String subtractStrings(String a, String b) {
        return decimal(a).subtract(decimal(b)).toPlainString();
    }

    public static double subtractStrings(String a, double b) {
        return decimal(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a × b
     */
    public static String multiplyStrings(String a, String b) {
        return decimal(a).multiply(decimal(b)).toPlainString();
    }

    public static double multiplyStringsToDouble(String a, String b) {
        return decimal(a).multiply(decimal(b)).doubleValue();
    }

    /**
     * a × b rounded half up to 2 decimals
     */
    public static double multiplyStringsRoundedDouble(String a, String b) {
        // "2.5" × "0.333" = 0.8325, which rounds half up to 0.83.
        return decimal(a).multiply(decimal(b)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiplyDoubles(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a ÷ b rounded half up to 2 decimals
     */
    public static String divideStrings(String a, String b) {
        // "10" ÷ "3" gives "3.33"; a divisor of 0, including an empty or unparseable b, throws
        // ArithmeticException.
        return decimal(a).divide(decimal(b), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a ÷ b rounded half up to 4 decimals
     */
    public static Double divideStringsScale4(String a, String b) {
        // "2" ÷ "3" gives 0.6667; a zero divisor throws as above.
        return decimal(a).divide(decimal(b), 4, RoundingMode.HALF_UP).doubleValue();
    }

    public static BigDecimal divideStringsToBigDecimal(String a, String b) {
        // DECIMAL64 keeps 16 significant digits with half-even rounding, so "10" ÷ "3" gives
        // 3.333333333333333.
        return decimal(a).divide(decimal(b), MathContext.DECIMAL64);
    }

    /**
     * 距离: under 1000 m in metres ("850m"), from there in kilometres to 2 decimals ("1.25km").
     */
    public static String formatDistance(double meters) {
        if (meters < 1000) {
            // The cast truncates, so 999.9 gives "999m".
            return (int) meters + "m";
        }
        // 1235 m gives 1.235, which rounds half up to "1.24km".
        return BigDecimal.valueOf(meters).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
