/*
 * Formats money strings to two decimals and strips trailing zeros. Addition, subtraction and
 * division of doubles go through BigDecimal values built from each double's shortest string, so
 * add2(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
package cn.dratarex.zzh.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {

    /**
     * Input that EmptyViewUtil.isEmpty accepts gives 0.00. Otherwise the string is parsed as a
     * double and printed with two decimals in the default locale, e.g. 5 gives 5.00 and 3.456
     * gives 3.46. Non-numeric text throws NumberFormatException.
     */
    public static String formatMoney(String surplusMoney) {

        if (EmptyViewUtil.isEmpty(surplusMoney)) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.parseDouble(surplusMoney));
    }

    /**
     * Fixed zero spellings return 0. Other values go through a double and BigDecimal.valueOf, e.g.
     * 12.50 gives 12.5, and 100.00 gives 100 because toPlainString avoids 1E+2. Null input throws.
     */
    public static String trimTrailingZeros(String numberStr) {
        if (numberStr.equals(".") || numberStr.isEmpty()
                || numberStr.equals("0.00") || numberStr.equals("0.0")) {
            return "0";
        }
        double number = Double.parseDouble(numberStr);
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal trimmedDecimal = bigDecimal.stripTrailingZeros();
        return trimmedDecimal.toPlainString();
    }

    public static double subtract2(double minuend, double subtrahend) {
        BigDecimal bigMinuend = new BigDecimal(Double.toString(minuend));
        BigDecimal bigSubtrahend = new BigDecimal(Double.toString(subtrahend));
        return bigMinuend.subtract(bigSubtrahend).doubleValue();
    }

    public static String formatMoneyTrimmed(double surplusMoney) {
        // The Locale.US symbols keep a dot separator, which Double.parseDouble in
        // trimTrailingZeros needs, e.g. 2.5 becomes 2.50 and then 2.5.
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        String moneyD = df.format(surplusMoney);
        return trimTrailingZeros(moneyD);
    }

    public static String formatMoneyDouble(double surplusMoney) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(surplusMoney);
    }

    public static String trimTrailingZerosDouble(double number) {
        // Double's string form may be scientific, as in 1.0E7, but the result is still printed
        // plainly as 10000000.
        return trimTrailingZeros(number + "");
    }

    public static double divideDefault(double dividend, double divisor) {
        // Divides to ten decimals with HALF_UP rounding, e.g. 1 / 3 gives 0.3333333333.
        return divide2(dividend, divisor, 10);
    }

    public static double add2(double augend, double addend) {
        BigDecimal bigAugend = new BigDecimal(Double.toString(augend));
        BigDecimal bigAddend = new BigDecimal(Double.toString(addend));
        return bigAugend.add(bigAddend).doubleValue();
    }

    public static double divide2(double dividend, double divisor, int scale) {
        // A negative scale is rejected. A zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal bigDividend = new BigDecimal(Double.toString(dividend));
            BigDecimal bigDivisor = new BigDecimal(Double.toString(divisor));
            return bigDividend.divide(bigDivisor, scale, RoundingMode.HALF_UP).doubleValue();
        }
    }
}
