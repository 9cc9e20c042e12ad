/*
 * Tracks at most one ProgressDialog in a static field. Showing closes the previous dialog first,
 * and closing dismisses it and clears the field; after that, updateTitle does nothing.
 */
package com.zaltano.acc369common.accutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** The one loading dialog of the app, shown over the current activity. */
public class LoadingDialogUtil {
    private static ProgressDialog dialog;

    public static void showLoadingDialog(Context context, String title) {
        showLoadingDialog(context, title, true);
    }

    public static void showLoadingDialog(Context context, String title, boolean cancelable) {
        closeLoadingDialog();
        // A dialog needs a live activity window. For any other context, or for a finishing
        // activity, nothing is shown and the field stays null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        dialog = new ProgressDialog(context);
        dialog.setMessage(title);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void updateTitle(String title) {
        if (dialog != null) dialog.setMessage(title);
    }

    public static void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its activity's window is already gone
            }
        }
        dialog = null;
    }
}
