/*
 * Exposes the seven views of the adapter_error_knowledge_tree_item layout, plus static inflate and
 * bind factories that are all keyed to that one layout id. The bound data is a single
 * ErrorKnowLedgeTreeBean held in mInfoBean. The concrete binding implements setInfoBean, setItem
 * forwards to it, and getInfoBean returns whatever was stored last. Views are passed to the
 * app.databinding superclass and also kept in this class's own fields.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;

public abstract class AdapterErrorKnowledgeTreeItemBinding extends app.databinding.ErrorKnowledgeTreeItemBinding {
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout rightItemView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCountCollect;
    @NonNull
    public final TextView tvCountCorrect;
    @NonNull
    public final TextView tvCountError;
    /**
     * Written only through setInfoBean and may be null; a null bean leaves the row with empty
     * texts.
     */
    @Bindable
    protected ErrorKnowLedgeTreeBean mInfoBean;

    /**
     * Views arrive in the parent's order; rightItemView is the one located by id rather than by a
     * binding tag.
     */
    protected AdapterErrorKnowledgeTreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, ImageView ivTag, LinearLayout rightItemView, TextView tvContent, TextView tvCountCollect, TextView tvCountCorrect, TextView tvCountError) {
        super(_bindingComponent, _root, _localFieldCount, itemView, ivTag, rightItemView, tvContent, tvCountCollect, tvCountCorrect, tvCountError);
        this.itemView = itemView;
        this.ivTag = ivTag;
        this.rightItemView = rightItemView;
        this.tvContent = tvContent;
        this.tvCountCollect = tvCountCollect;
        this.tvCountCorrect = tvCountCorrect;
        this.tvCountError = tvCountError;
    }

    public abstract void setInfoBean(@Nullable ErrorKnowLedgeTreeBean infoBean);

    /** The app's name for setInfoBean: app.databinding callers hold this layout's binding as their type. */
    @Override
    public void setItem(@Nullable ErrorKnowLedgeTreeBean item) {
        // Has the same effect as setInfoBean, including the rebind the concrete class schedules.
        setInfoBean(item);
    }

    @Nullable
    public ErrorKnowLedgeTreeBean getInfoBean() {
        return mInfoBean;
    }

    @NonNull
    public static AdapterErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorKnowledgeTreeItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_tree_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params wait until the view is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorKnowledgeTreeItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_tree_item, null, false, component);
    }

    public static AdapterErrorKnowledgeTreeItemBinding bind(@NonNull View view) {
        // view must already be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterErrorKnowledgeTreeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses this layout's id.
        return (AdapterErrorKnowledgeTreeItemBinding)bind(component, view, R.layout.adapter_error_knowledge_tree_item);
    }
}
