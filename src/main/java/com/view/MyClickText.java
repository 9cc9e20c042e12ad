/*
 * A ClickableSpan that draws its text in holo_blue_dark without an underline and runs the given
 * TextClick when tapped.
 */
package com.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in a text: tapping it runs the given action. */
public class MyClickText extends ClickableSpan {
    private final Context context;
    private final TextClick textClick;

    public interface TextClick {
        void onClick();
    }

    public MyClickText(Context context, TextClick textClick) {
        this.context = context;
        this.textClick = textClick;
    }

    /**
     * Applies the link paint first, then overrides its colour and removes its underline.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(context.getResources().getColor(android.R.color.holo_blue_dark));
        paint.setUnderlineText(false);
    }

    /**
     * The tapped widget is ignored, and textClick must not be null or this throws.
     */
    @Override
    public void onClick(View widget) {
        textClick.onClick();
    }
}
