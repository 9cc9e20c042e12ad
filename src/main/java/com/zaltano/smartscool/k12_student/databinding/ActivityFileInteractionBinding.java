/*
 * Exposes twenty-four views of the activity_file_interaction layout as typed final fields, among
 * them the answer input, the photo list and the answer button. It also gives static ways to
 * inflate the layout or bind a view already inflated from it. The concrete subclass resolves every
 * view by slot and hands them to the protected constructor in alphabetical field order. The
 * inflate and bind overloads without a component forward DataBindingUtil's default one, and all of
 * them end in ViewDataBinding.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityFileInteractionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bottemSheetLayout;
    @NonNull
    public final android.widget.Button btnAnswer;
    @NonNull
    public final com.zaltano.framework.view.customview.DragLinearLayout dragLl;
    @NonNull
    public final android.widget.EditText etInputAnswer;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llCorrectInfo;
    @NonNull
    public final android.widget.LinearLayout llEmptyAnswer;
    @NonNull
    public final android.widget.LinearLayout llMyAnswer;
    /**
     * This is the layout's root view itself, slot 0 in the subclass, not a child inside it.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llZd;
    /**
     * This binding sets no adapter or layout manager, and a RecyclerView shows no items until the
     * caller supplies both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhotoList;
    /**
     * None of the text views get text from this binding, because its rebind applies nothing; all
     * of their content comes from callers.
     */
    @NonNull
    public final android.widget.TextView tvAnnotation;
    @NonNull
    public final android.widget.TextView tvCorrectState;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvFinishState;
    @NonNull
    public final android.widget.TextView tvJobName;
    @NonNull
    public final android.widget.TextView tvRemarks;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.view.View viewPull;
    /**
     * The parameters follow alphabetical field order, which differs from slot order, so the
     * subclass must pass each cast slot in exactly this order. Swapping two views of the same type
     * would still compile but would wire the wrong view to a field.
     */
    protected ActivityFileInteractionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout bottemSheetLayout
        , android.widget.Button btnAnswer
        , com.zaltano.framework.view.customview.DragLinearLayout dragLl
        , android.widget.EditText etInputAnswer
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llCorrectInfo
        , android.widget.LinearLayout llEmptyAnswer
        , android.widget.LinearLayout llMyAnswer
        , android.widget.LinearLayout llRoot
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout llZd
        , androidx.recyclerview.widget.RecyclerView rvPhotoList
        , android.widget.TextView tvAnnotation
        , android.widget.TextView tvCorrectState
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvFinishState
        , android.widget.TextView tvJobName
        , android.widget.TextView tvRemarks
        , android.widget.TextView tvScore
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvState
        , android.widget.TextView tvSubject
        , android.widget.TextView tvTeacherName
        , android.view.View viewPull
    ) {
        // The base constructor runs first, then each field is assigned once, fixing the view
        // references for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottemSheetLayout = bottemSheetLayout;
        this.btnAnswer = btnAnswer;
        this.dragLl = dragLl;
        this.etInputAnswer = etInputAnswer;
        this.llContent = llContent;
        this.llCorrectInfo = llCorrectInfo;
        this.llEmptyAnswer = llEmptyAnswer;
        this.llMyAnswer = llMyAnswer;
        this.llRoot = llRoot;
        this.llTop = llTop;
        this.llZd = llZd;
        this.rvPhotoList = rvPhotoList;
        this.tvAnnotation = tvAnnotation;
        this.tvCorrectState = tvCorrectState;
        this.tvEndTime = tvEndTime;
        this.tvFinishState = tvFinishState;
        this.tvJobName = tvJobName;
        this.tvRemarks = tvRemarks;
        this.tvScore = tvScore;
        this.tvStartTime = tvStartTime;
        this.tvState = tvState;
        this.tvSubject = tvSubject;
        this.tvTeacherName = tvTeacherName;
        this.viewPull = viewPull;
    }
    /**
     * With attachToRoot true the tree is added to root; with false, root only lends layout
     * parameters and the caller adds the returned view.
     */
    public static ActivityFileInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFileInteractionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_file_interaction, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, so the root has no parent layout parameters yet.
     */
    public static ActivityFileInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFileInteractionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_file_interaction, null, false, bindingComponent);
    }
    /**
     * Use on a view inflated from this layout; the layout id passed on lets the library pick this
     * binding class.
     */
    public static ActivityFileInteractionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileInteractionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityFileInteractionBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.activity_file_interaction);
    }
}
