/*
 * Exposes the views of the adapter_error_knowledge_question_item layout as typed final fields, and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * so the object returned is whatever binding the data binding library maps to that layout. The
 * constructor hands each view to the app.databinding superclass and also keeps it in this class's
 * own field. The only data slot is the question: the abstract setQuestion writes it and
 * getQuestion reads it back.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class AdapterErrorKnowledgeQuestionItemBinding extends app.databinding.ErrorKnowledgeQuestionItemBinding {
    @NonNull
    public final TextView emendState;
    @NonNull
    public final ImageView ivAddbasket;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivReplace;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final InterceptLinearLayout llChildQuestionTitle;
    @NonNull
    public final LinearLayout llChoice;
    @NonNull
    public final LinearLayout llMainPaper;
    @NonNull
    public final LinearLayout llQuestionContainer;
    @NonNull
    public final InterceptLinearLayout llQuestionTitle;
    @NonNull
    public final SimpleRateView rateView;
    @NonNull
    public final TextView scoreRateStr;
    @NonNull
    public final ScrollView scrollViewMain;
    @NonNull
    public final TextView tvQuestionType;
    @NonNull
    public final WebView wvQuestionTitle;
    @Bindable
    protected Question mQuestion;

    /**
     * _localFieldCount is how many observable objects the subclass watches. The views must be the
     * instances found in the inflated layout, in exactly this order, because they are forwarded by
     * position to the superclass as well.
     */
    protected AdapterErrorKnowledgeQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emendState, ImageView ivAddbasket, ImageView ivCollect, ImageView ivReplace, LinearLayout llButton, InterceptLinearLayout llChildQuestionTitle, LinearLayout llChoice, LinearLayout llMainPaper, LinearLayout llQuestionContainer, InterceptLinearLayout llQuestionTitle, SimpleRateView rateView, TextView scoreRateStr, ScrollView scrollViewMain, TextView tvQuestionType, WebView wvQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount, emendState, ivAddbasket, ivCollect, ivReplace, llButton, llChildQuestionTitle, llChoice, llMainPaper, llQuestionContainer, llQuestionTitle, rateView, scoreRateStr, scrollViewMain, tvQuestionType, wvQuestionTitle);
        this.emendState = emendState;
        this.ivAddbasket = ivAddbasket;
        this.ivCollect = ivCollect;
        this.ivReplace = ivReplace;
        this.llButton = llButton;
        this.llChildQuestionTitle = llChildQuestionTitle;
        this.llChoice = llChoice;
        this.llMainPaper = llMainPaper;
        this.llQuestionContainer = llQuestionContainer;
        this.llQuestionTitle = llQuestionTitle;
        this.rateView = rateView;
        this.scoreRateStr = scoreRateStr;
        this.scrollViewMain = scrollViewMain;
        this.tvQuestionType = tvQuestionType;
        this.wvQuestionTitle = wvQuestionTitle;
    }

    /**
     * Each concrete binding decides whether storing the question also schedules a rebind.
     */
    public abstract void setQuestion(@Nullable Question question);

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static AdapterErrorKnowledgeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is true the new view
        // is added to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorKnowledgeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths pass this one layout id, so the returned binding always matches
        // adapter_error_knowledge_question_item.
        return ViewDataBinding.<AdapterErrorKnowledgeQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_question_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterErrorKnowledgeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout params of the XML root are not
        // applied until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorKnowledgeQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorKnowledgeQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_question_item, null, false, component);
    }

    public static AdapterErrorKnowledgeQuestionItemBinding bind(@NonNull View view) {
        // view must be the root of an inflated adapter_error_knowledge_question_item; the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterErrorKnowledgeQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed to this layout's id.
        return (AdapterErrorKnowledgeQuestionItemBinding)bind(component, view, R.layout.adapter_error_knowledge_question_item);
    }
}
