/*
 * A dialog built in code from a title, a message and two buttons. The button texts and the
 * negative button's background are set through chainable setters before the dialog is shown.
 * onCreate lays out the views, tags the buttons with the platform ids button1 and button2, and
 * routes both clicks to onClick, which tells the listener whether the positive button was pressed.
 * When a listener is present the dialog does not dismiss itself; that is left to the listener.
 */
package com.zaltano.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A confirm dialog: title, message and two buttons; the listener hears which one was pressed. */
public class CommomDialog extends Dialog implements View.OnClickListener {
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final String content;
    private final OnCloseListener listener;
    private String title;
    private String positiveName = "确定";
    private String negativeName = "取消";
    /**
     * 0 means no background resource, so the default button look stays.
     */
    private int negativeBackground;

    /**
     * content and listener are fixed here. The setters change the other fields and take effect
     * only if called before onCreate, which runs when the dialog is first shown.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name, int backgroundRes) {
        negativeName = name;
        negativeBackground = backgroundRes;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        // 16 dp converted to pixels, used as the outer padding and, halved, as the vertical
        // padding of each text.
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        // Without setTitle, no title view is added at all.
        if (title != null) {
            root.addView(text(title, 18, 0xFF333333, pad));
        }
        root.addView(text(content, 15, 0xFF333333, pad));
        LinearLayout buttons = new LinearLayout(c);
        TextView negative = text(negativeName, 16, 0xFF666666, pad);
        negative.setId(android.R.id.button2);
        if (negativeBackground != 0) {
            negative.setBackgroundResource(negativeBackground);
        }
        TextView positive = text(positiveName, 16, 0xFF26B349, pad);
        positive.setId(android.R.id.button1);
        negative.setOnClickListener(this);
        positive.setOnClickListener(this);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(String s, int sp, int color, int pad) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, pad / 2, 0, pad / 2);
        return t;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the view with id button1 counts as confirm; any other click reports false.
            listener.onClick(this, v.getId() == android.R.id.button1);
        } else {
            dismiss();
        }
    }
}
