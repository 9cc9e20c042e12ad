/*
 * Static helpers that fill in the top bar an activity inflated from topbar_menu, finding each part
 * by id among the activity's views. Each public helper first checks that its main view exists and
 * returns quietly if not, so a screen without the bar is left untouched. The right side has three
 * slots: an image button, an image with text, and a plain text. A screen sets any of them, and
 * hideRight hides all three together.
 */
package com.zaltano.acc369common.ui.bar;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltano.acc369common.R;

/** Fills in the activity's top bar (layout topbar_menu): back, title and one right-hand action. */
public class TopbarMenu {

    /**
     * Back arrow with an empty text.
     */
    public static void setLeftBack(Activity activity) {
        setLeftBack(activity, "");
    }

    /** Shows the back arrow with a text; a tap finishes the activity. */
    public static void setLeftBack(final Activity activity, String leftText) {
        // Returns when the left area is absent, so the call does nothing on screens without this
        // bar.
        View left = activity.findViewById(R.id.ll_topbar_left);
        if (left == null) {
            return;
        }
        left.setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.tv_topbar_left)).setText(leftText);
        // A tap finishes the activity and does not navigate anywhere else.
        left.setOnClickListener(v -> activity.finish());
    }

    public static void setTitle(Activity activity, String title) {
        TextView titleView = activity.findViewById(R.id.tv_topbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public static void setTitle(Activity activity, int titleRes) {
        // Resolves the string resource, then uses the String overload.
        setTitle(activity, activity.getString(titleRes));
    }

    public static void hide(Activity activity) {
        setVisibility(activity, R.id.ll_topbar, View.GONE);
    }

    public static void show(Activity activity) {
        setVisibility(activity, R.id.ll_topbar, View.VISIBLE);
    }

    /**
     * Hides all three right-hand slots, whichever one the screen had set.
     */
    public static void hideRight(Activity activity) {
        setVisibility(activity, R.id.ibtn_right, View.GONE);
        setVisibility(activity, R.id.ll_view_text_right, View.GONE);
        setVisibility(activity, R.id.tv_right, View.GONE);
    }

    public static void showTopLine(Activity activity) {
        setVisibility(activity, R.id.v_topbar_line, View.VISIBLE);
    }

    /** An image button on the right (id ibtn_right). */
    public static void setRightImageButton(Activity activity, int imageRes, View.OnClickListener listener) {
        ImageButton button = activity.findViewById(R.id.ibtn_right);
        if (button == null) {
            return;
        }
        button.setImageResource(imageRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    /** An image with a text on the right (id ll_view_text_right). */
    public static void setRightImageText(Activity activity, int imageRes, String text, View.OnClickListener listener) {
        View right = activity.findViewById(R.id.ll_view_text_right);
        if (right == null) {
            return;
        }
        ((ImageView) activity.findViewById(R.id.iv_view_text_right)).setImageResource(imageRes);
        ((TextView) activity.findViewById(R.id.tv_view_text_right)).setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /** A text on the right (id tv_right). */
    public static void setRightTextView(Activity activity, String text, View.OnClickListener listener) {
        TextView right = activity.findViewById(R.id.tv_right);
        if (right == null) {
            return;
        }
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public static void setRightTextView(Activity activity, String text, View.OnClickListener listener, int textColor) {
        // Sets the text and listener first; the colour is applied only when tv_right exists.
        setRightTextView(activity, text, listener);
        TextView right = activity.findViewById(R.id.tv_right);
        if (right != null) {
            right.setTextColor(textColor);
        }
    }

    /**
     * Shared null-checked visibility change used by the show and hide helpers.
     */
    private static void setVisibility(Activity activity, int id, int visibility) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
