package com.zaltano.framework.util;

/** Guards against double taps. */
public class ButtonUtil {
    private static long lastClickTime;

    /** True when this click comes within 500 ms after the last one and is to be ignored (a clock set back blocks nothing). */
    public static boolean isRepeatClick() {
        long now = System.currentTimeMillis();
        boolean repeat = now >= lastClickTime && now - lastClickTime < 500;
        lastClickTime = now;
        return repeat;
    }
}
