/*
 * Declares the typed holder for a discussion list row: seven view fields and three bindable
 * variables, which are the DiscussEntity shown, an id compared with the entity's user id, and a
 * click listener. The setters are abstract and fulfilled by the concrete binding, which turns each
 * call into a dirty bit and a rebind. setItemId and setDiscussEntity let code holding the
 * app.databinding parent type reach the same setters. The static factories inflate or bind
 * adapter_discuss_list through the AndroidX data binding library.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.model.bean.DiscussEntity;

public abstract class AdapterDiscussListBinding extends app.databinding.AdapterDiscussListBinding {

    /**
     * Read by the concrete binding's executeBindings for the row's texts, image visibility and
     * state color.
     */
    @Bindable
    protected DiscussEntity mInfo;
    /**
     * Compared with the entity's user id to decide whether ivMore shows; as a primitive it starts
     * at 0.
     */
    @Bindable
    protected long mId;
    /**
     * Applied as the click listener of both ivMore and llItem at the next rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    public final android.widget.FrameLayout flImage;
    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivMore;
    public final android.widget.LinearLayout llItem;
    public final android.widget.TextView state;
    public final android.widget.TextView tvChapter;
    public final android.widget.TextView tvReplyCount;
    protected AdapterDiscussListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flImage, android.widget.ImageView ivImage, android.widget.ImageView ivMore,
        android.widget.LinearLayout llItem, android.widget.TextView state, android.widget.TextView tvChapter,
        android.widget.TextView tvReplyCount) {
        // The parent must be built first, so it receives the views before the fields below are
        // assigned from the same arguments.
        super(_bindingComponent, _root, _localFieldCount, flImage, ivImage, ivMore, llItem, state, tvChapter, tvReplyCount);
        this.flImage = flImage;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.llItem = llItem;
        this.state = state;
        this.tvChapter = tvChapter;
        this.tvReplyCount = tvReplyCount;
    }
    public abstract void setInfo(DiscussEntity info);
    public DiscussEntity getInfo() {
        return mInfo;
    }
    /**
     * Takes a primitive long; the concrete setVariable unboxes a Long to call it.
     */
    public abstract void setId(long id);
    public long getId() {
        return mId;
    }

    /**
     * Abstract; the concrete setter stores the listener and marks it for the next rebind.
     */
    public abstract void setOnClick(android.view.View.OnClickListener onClick);

    /** The app's name for setId: app.databinding callers hold this layout's binding as their type. */
    @Override
    public void setItemId(long itemId) {
        setId(itemId);
    }

    /** The app's name for setInfo. */
    @Override
    public void setDiscussEntity(DiscussEntity discussEntity) {
        setInfo(discussEntity);
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Default component; the caller attaches the root unless attachToRoot is true.
     */
    public static AdapterDiscussListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDiscussListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds the tree from adapter_discuss_list and returns its binding, typed
        // by the argument.
        return androidx.databinding.ViewDataBinding.<AdapterDiscussListBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list, root, attachToRoot, bindingComponent);
    }
    public static AdapterDiscussListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDiscussListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false builds a detached tree without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterDiscussListBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static AdapterDiscussListBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDiscussListBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view belongs to adapter_discuss_list.
        return (AdapterDiscussListBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list);
    }
}
