/*
 * Puts two strings into a TextView as one text, each part in its own foreground colour.
 */
package com.zaltano.framework.view.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Sets a text made of two parts in two colours. */
public class TextTwoColorUtils {

    public static void setTwoColorText(TextView textView, String first, String second, int colorFirst, int colorSecond) {
        // A null part counts as empty text, so "null" is never shown.
        first = first == null ? "" : first;
        second = second == null ? "" : second;
        SpannableString text = new SpannableString(first + second);
        // Example: "Score: " and "90" give colorFirst on characters 0–7 and colorSecond on 7–9.
        text.setSpan(new ForegroundColorSpan(colorFirst), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(colorSecond), first.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
