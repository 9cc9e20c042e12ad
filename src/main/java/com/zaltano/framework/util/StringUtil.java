/*
 * Number and text helpers: decimal formatting through BigDecimal, a Chinese-character test, and an
 * http/https prefix test.
 */
package com.zaltano.framework.util;

import java.math.BigDecimal;

public class StringUtil {
    /** A number without trailing zeros: 5.0 gives "5", 2.50 gives "2.5". */
    public static String formatZeroDecimalPoint(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String formatDecimal(double value, int digits) {
        // Starts from the double's shortest decimal text, so 2.345 at 2 digits gives 2.35 rather
        // than rounding the binary value down to 2.34.
        return BigDecimal.valueOf(value).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static boolean isContainChinese(String text) {
        return text.matches(".*[\\u4e00-\\u9fa5].*");
    }

    public static boolean isUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }
}
