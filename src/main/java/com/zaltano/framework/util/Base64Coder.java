package com.zaltano.framework.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 text to plain UTF-8 text. */
public class Base64Coder {
    public static String decodeString(String s) {
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
