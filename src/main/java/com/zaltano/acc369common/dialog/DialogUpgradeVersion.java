/*
 * Shows an update prompt whose positive button opens fileUrl with an ACTION_VIEW intent. The click
 * listener is attached after show(), replacing the builder's null handler, so the dialog is no
 * longer dismissed automatically. With forceUpdate set, the dialog cannot be cancelled and has no
 * later button.
 */
package com.zaltano.acc369common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/** Tells of a newer version and opens its download; it cannot be put off when forced. */
public class DialogUpgradeVersion {
    public static AlertDialog openDialog(Activity activity, int type, boolean forceUpdate, String instructions,
                                         String fileUrl, String packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("发现新版本")
                .setMessage(instructions).setCancelable(!forceUpdate)
                .setPositiveButton("立即更新", null);
        if (!forceUpdate) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)));
            // In a forced update the dialog stays on screen after the download is opened.
            if (!forceUpdate) dialog.dismiss();
        });
        return dialog;
    }
}
