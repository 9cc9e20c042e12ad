/*
 * A plain CalendarView subclass with no behaviour of its own. The one-argument constructor passes
 * a null attribute set to the two-argument one.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/** The date picker of the export-time layout. */
public class CalendarListView extends CalendarView {

    public CalendarListView(Context context) {
        this(context, null);
    }

    public CalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
