/*
 * Holds final handles to the six views of the paper-job refresh layout: a horizontal scroll view,
 * a tab layout, a select text view, a line view, a refresh layout and a recycler. The generated
 * subclass sets them once, in slot order 1 to 6.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;

/** Typed handles to the views of R.layout.paper_job_base_refres_activity. */
public abstract class PaperJobBaseRefresActivityBinding extends ViewDataBinding {
    /**
     * Slot 1 in the subclass's id map, keyed by R.id.horizontal_scollview.
     */
    @NonNull
    public final HorizontalScrollView horizontalScollview;
    @NonNull
    public final TabLinearLayout tab;
    @NonNull
    public final TextView select;
    @NonNull
    public final View line;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;

    /**
     * The parameter order mirrors slots 1 to 6 in the subclass, so reordering these parameters
     * means reordering the casts as well.
     */
    protected PaperJobBaseRefresActivityBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView horizontalScollview, TabLinearLayout tab, TextView select, View line, SmartRefreshLayout smartLayout, MultipleStatusRecycleRecylerview recycler) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalScollview = horizontalScollview;
        this.tab = tab;
        this.select = select;
        this.line = line;
        this.smartLayout = smartLayout;
        this.recycler = recycler;
    }
}
