/*
 * Gives callers typed, final references to the offline pen screen's views: the info row, the name
 * and address texts, the connect, sync and clear texts, the refresh layout and the list. A
 * subclass finds the views and passes them to the constructor, which only stores them. The
 * references therefore stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/** Base binding for activity_pen_offline: the pen info row, its three actions and the record list. */
public abstract class ActivityPenOfflineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout penInfoLayout;

    @NonNull
    public final TextView penNameText;

    @NonNull
    public final TextView penAddressText;

    @NonNull
    public final TextView connectButton;

    @NonNull
    public final TextView syncButton;

    @NonNull
    public final TextView clearDataButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    /**
     * Five arguments in a row are TextViews, so a caller that swaps two of them still compiles but
     * binds, for example, the sync view as connectButton. The caller's order must match this list
     * exactly.
     */
    public ActivityPenOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout penInfoLayout, TextView penNameText, TextView penAddressText,
            TextView connectButton, TextView syncButton, TextView clearDataButton,
            SmartRefreshLayout refreshLayout, MultipleStatusRecycleRecylerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.penInfoLayout = penInfoLayout;
        this.penNameText = penNameText;
        this.penAddressText = penAddressText;
        this.connectButton = connectButton;
        this.syncButton = syncButton;
        this.clearDataButton = clearDataButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
