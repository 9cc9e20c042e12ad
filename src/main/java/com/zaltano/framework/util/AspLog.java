/*
 * Error and verbose logging under the caller's tag; a null message is logged as "null".
 */
package com.zaltano.framework.util;

import android.util.Log;

public class AspLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
