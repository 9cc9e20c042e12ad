/*
 * The chained setters only store settings, and build() applies them: it recreates one TextView tab
 * per title and selects the first without notifying. A tab click calls setSelect, which restyles
 * every tab through setSelectView and then passes the position and title to the listener. Layout
 * settings changed after build() take effect only on the next build(), while the three colours are
 * read again at each selection.
 */
package com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs: the selected one shows its colour and an underline. Configure with the
 * chained setters, then build(); a click selects the tab and tells the listener.
 */
public class TabLinearLayout extends LinearLayout {
    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    private String[] titles = new String[0];
    private boolean showDivider = true;
    private boolean isNeedWeight;
    private int marginWidth;
    private float textSize = 15;
    private int textColor = 0xFF333333;
    private int selectedTextColor = 0xFF26B349;
    private int lineColor = 0xFF26B349;
    private OnTabClickListener listener;

    public TabLinearLayout(Context context) {
        this(context, null);
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabLinearLayout setTitles(String[] titles) {
        // A null array becomes empty, so build() then creates no tabs.
        this.titles = titles == null ? new String[0] : titles;
        return this;
    }

    public TabLinearLayout setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    /**
     * When set, each tab gets width 0 and weight 1 so the tabs share the row equally; otherwise
     * each tab wraps its text.
     */
    public TabLinearLayout setIsNeedWeight(boolean isNeedWeight) {
        this.isNeedWeight = isNeedWeight;
        return this;
    }

    /**
     * Split half on each side of every tab, e.g. 20 gives 10 px left and right, so 20 px between
     * neighbours.
     */
    public TabLinearLayout setMarginWidth(int marginWidth) {
        this.marginWidth = marginWidth;
        return this;
    }

    public TabLinearLayout setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public TabLinearLayout setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TabLinearLayout setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public TabLinearLayout setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** Creates one tab per title; the first is selected. */
    public TabLinearLayout build() {
        // Clearing first lets build() run again without duplicating tabs.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        android.graphics.drawable.GradientDrawable divider = new android.graphics.drawable.GradientDrawable();
        divider.setColor(Color.LTGRAY);
        // In a horizontal row the divider's width sets its thickness; (int) density truncates,
        // e.g. 2.75 gives 2 px, and max keeps it at least 1 px when density is below 1.
        divider.setSize(Math.max(1, (int) density), 1);
        setDividerDrawable(divider);
        setShowDividers(showDivider ? SHOW_DIVIDER_MIDDLE : SHOW_DIVIDER_NONE);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(textSize);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (12 * density);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            LayoutParams lp = isNeedWeight ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.leftMargin = lp.rightMargin = marginWidth / 2;
            // A final copy for the anonymous listener to capture.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(position);
                }
            });
            addView(tab, lp);
        }
        // setSelectView rather than setSelect, so building never calls the listener; with no tabs
        // the range check makes this do nothing.
        setSelectView(0);
        return this;
    }

    /** Selects a tab as a click does: marks it and tells the listener. */
    public void setSelect(int position) {
        // Out-of-range positions are ignored, including any position when no tabs have been built.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        setSelectView(position);
        if (listener != null) {
            listener.onTabClick(position, titles[position]);
        }
    }

    /** Marks a tab as selected without telling the listener. */
    public void setSelectView(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        // Every tab is restyled so that only one stays highlighted; the cast relies on build()
        // having added only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? selectedTextColor : textColor);
            // A new underline for the selected tab; other tabs have their background cleared.
            tab.setBackground(i == position ? new UnderlineDrawable(lineColor) : null);
        }
    }

    /**
     * Fills a bar along the bottom edge of its bounds in one colour.
     */
    private static class UnderlineDrawable extends android.graphics.drawable.Drawable {
        private final android.graphics.Paint paint = new android.graphics.Paint();

        UnderlineDrawable(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(android.graphics.Canvas canvas) {
            android.graphics.Rect b = getBounds();
            // The bar is a sixteenth of the height but at least 2 px thick, e.g. a 48 px tab gives
            // 3 px and a 24 px tab gives 2 px.
            canvas.drawRect(b.left, b.bottom - Math.max(2, b.height() / 16f), b.right, b.bottom, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the bottom strip is painted.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
