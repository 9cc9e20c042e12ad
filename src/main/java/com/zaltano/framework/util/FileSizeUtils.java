package com.zaltano.framework.util;

import java.util.Locale;

public class FileSizeUtils {
    /** The share done, current / total, as text with two decimals (e.g. "0.45"). */
    public static String txfloat(long current, long total) {
        return String.format(Locale.US, "%.2f", total <= 0 ? 0 : (double) current / total);
    }
}
