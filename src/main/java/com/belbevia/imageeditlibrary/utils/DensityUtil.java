package com.belbevia.imageeditlibrary.utils;

import android.content.Context;

/** dp to pixels on the device's screen. */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
