/*
 * Writes error and info messages under the fixed tag K12, with an optional stack trace; a null
 * message prints as "null".
 */
package com.zaltano.framework.util;

import android.util.Log;

/** The app's log, under one tag. */
public class LogUtil {
    private static final String TAG = "K12";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
