/*
 * Binding base for adapter_grade_analyse_item that holds six view references plus two bindable
 * variables: a KnowledeAnalyse bean and a click listener. It extends
 * app.databinding.GradeAnalyseItemBinding and hands the same views to that supertype. Code written
 * against the supertype can therefore set the bean through setKnowledgeAnalyse, which forwards to
 * the abstract setInfoBean. The concrete subclass implements the setters and fills the fields, and
 * the static inflate and bind overloads create or wrap the view tree from
 * R.layout.adapter_grade_analyse_item.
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

import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_student.R;

/**
 * The supertype is written with its full package path because it lives outside this package and is
 * not imported.
 */
public abstract class AdapterGradeAnalyseItemBinding extends app.databinding.GradeAnalyseItemBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout rlContent;

    @NonNull
    public final TextView tvKnowlege;

    @NonNull
    public final TextView tvQuestionCount;

    @NonNull
    public final TextView tvScoreRate;

    @NonNull
    public final TextView tvState;

    @Bindable
    protected KnowledeAnalyse mInfoBean;

    /**
     * Last listener given to setClick. It is null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Every view goes to the supertype constructor and also into this class's own final fields, so
     * both types hold the same view objects.
     */
    protected AdapterGradeAnalyseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, LinearLayout rlContent, TextView tvKnowlege, TextView tvQuestionCount,
        TextView tvScoreRate, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount, ivArrow, rlContent, tvKnowlege, tvQuestionCount, tvScoreRate, tvState);
        this.ivArrow = ivArrow;
        this.rlContent = rlContent;
        this.tvKnowlege = tvKnowlege;
        this.tvQuestionCount = tvQuestionCount;
        this.tvScoreRate = tvScoreRate;
        this.tvState = tvState;
    }

    /**
     * The subclass stores the value in mInfoBean. setVariable also routes the infoBean id here.
     */
    public abstract void setInfoBean(@Nullable KnowledeAnalyse infoBean);

    /** The app's name for setInfoBean: app.databinding callers hold this layout's binding as their type. */
    @Override
    public void setKnowledgeAnalyse(@Nullable KnowledeAnalyse knowledgeAnalyse) {
        // Because of this delegation, getInfoBean returns whatever was passed here.
        setInfoBean(knowledgeAnalyse);
    }

    @Nullable
    public KnowledeAnalyse getInfoBean() {
        return mInfoBean;
    }

    /**
     * The subclass stores the value in mClick. setVariable also routes the click id here.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates using the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static AdapterGradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call that takes a root ends here, building the tree from
        // adapter_grade_analyse_item and returning the matching binding cast to this type.
        return ViewDataBinding.<AdapterGradeAnalyseItemBinding>inflateInternal(
                inflater, R.layout.adapter_grade_analyse_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a view with no parent and no container layout
        // parameters.
        return ViewDataBinding.<AdapterGradeAnalyseItemBinding>inflateInternal(
                inflater, R.layout.adapter_grade_analyse_item, null, false, component);
    }

    @NonNull
    public static AdapterGradeAnalyseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGradeAnalyseItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from adapter_grade_analyse_item, whose
        // layout id is passed to the base bind.
        return (AdapterGradeAnalyseItemBinding)bind(component, view, R.layout.adapter_grade_analyse_item);
    }
}
