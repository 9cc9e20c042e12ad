package com.zaltano.acc369common.accutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Validate {
    /** A time in epoch milliseconds (given as text) in the pattern; "" when it is no number. */
    public static String longToStrng(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
