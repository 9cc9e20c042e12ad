package com.zaltano.framework.util;

import java.util.Locale;

public class FileSizeUtils {
    /** current / total as a decimal ratio with two places, e.g. 512 of 2048 gives "0.25"; "0" when total is unknown. */
    public static String txfloat(long current, long total) {
        if (total <= 0) {
            return "0";
        }
        return String.format(Locale.US, "%.2f", (double) current / total);
    }
}
