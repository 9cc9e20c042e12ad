package com.zaltano.acc369common.accutils;

/** Lets one click through per second. */
public class ClickUtils {
    private static long lastClickTime;

    /** True when the click may proceed: more than 1 s since the last one that did (a clock set back blocks nothing). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now >= lastClickTime && now - lastClickTime < 1000) return false;
        lastClickTime = now;
        return true;
    }
}
