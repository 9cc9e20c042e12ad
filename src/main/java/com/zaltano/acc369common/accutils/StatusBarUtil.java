/*
 * Resolves a colour resource and sets it on the activity window's status bar; a context that is
 * not an Activity is ignored.
 */
package com.zaltano.acc369common.accutils;

import android.app.Activity;
import android.content.Context;

/** Colours the status bar. */
public class StatusBarUtil {
    public static void setStatusColor(Context context, int colorRes) {
        if (!(context instanceof Activity)) return;
        ((Activity) context).getWindow().setStatusBarColor(context.getResources().getColor(colorRes));
    }
}
