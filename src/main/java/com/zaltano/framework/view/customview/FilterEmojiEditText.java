/*
 * An edit field that removes supplementary-plane characters and characters of the OTHER_SYMBOL
 * category from typed or pasted text. It adds one InputFilter after the filters the field already
 * has. The filter keeps the rest of the input in order.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An EditText that drops emoji (characters outside the basic plane and symbol blocks) as they are typed. */
public class FilterEmojiEditText extends AppCompatEditText {

    public FilterEmojiEditText(Context context) {
        this(context, null);
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Existing filters, such as a length limit set in XML, are copied so that adding this one
        // does not drop them.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Per the InputFilter contract, returning null accepts the input unchanged and returning a
        // string replaces the inserted range.
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; ) {
                // Steps by code points, so a surrogate pair is tested and skipped as one character
                // rather than as two halves.
                int cp = Character.codePointAt(source, i);
                int type = Character.getType(cp);
                // OTHER_SYMBOL also covers symbols in the basic plane; for example, typing a ☺ is
                // dropped even though it is a single char.
                if (Character.isSupplementaryCodePoint(cp) || type == Character.OTHER_SYMBOL) {
                    dropped = true;
                } else {
                    kept.appendCodePoint(cp);
                }
                i += Character.charCount(cp);
            }
            // Returning null when nothing was dropped keeps any spans in the source intact.
            return dropped ? kept.toString() : null;
        };
        setFilters(filters);
    }
}
