/*
 * Shows short toasts from text or a string resource. A toast can also be placed at a gravity and
 * vertical offset, or built from an inflated custom layout with a caller-chosen duration.
 */
package com.zaltano.acc369common.accutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** Short messages on the screen. */
public class ToastUtil {
    public static void Toast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void Toast(Context context, int resId) {
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void ToastCustom(Context context, String msg, int gravity, int yOffset) {
        android.widget.Toast toast = android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT);
        // The horizontal offset is fixed at 0; only the vertical offset moves the toast away from
        // the gravity edge.
        toast.setGravity(gravity, 0, yOffset);
        toast.show();
    }

    /** Shows the message in the given layout, whose first TextView (by id "message") takes the text. */
    public static void ToastCustomView(Context context, int layoutId, String msg, int duration, int gravity) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView text = view.findViewById(android.R.id.message);
        // A layout without that id still shows, just without the message text.
        if (text != null) text.setText(msg);
        android.widget.Toast toast = new android.widget.Toast(context);
        toast.setView(view);
        // Passed straight to Toast, so it takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
