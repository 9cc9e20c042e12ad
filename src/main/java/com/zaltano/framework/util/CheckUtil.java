package com.zaltano.framework.util;

public class CheckUtil {
    /** A password must hold at least two kinds of: upper case, lower case, digits, other signs. */
    public static boolean checkPassword(String password) {
        int kinds = 0;
        if (password.matches(".*[A-Z].*")) kinds++;
        if (password.matches(".*[a-z].*")) kinds++;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[^A-Za-z0-9].*")) kinds++;
        return kinds >= 2;
    }
}
