/*
 * Declares the typed view holder for the collect-question list item layout. It offers fifteen
 * final view references and a Question variable read through getQuestion. Callers get an instance
 * from the static inflate or bind factories, and each of these ends in the AndroidX data binding
 * library with the adapter_collect_question_item layout and either the library's default component
 * or one passed in. Concrete subclasses supply setQuestion. The constructor hands every view up to
 * app.databinding.CollectQuestionItemBinding and also keeps its own copies, so the same views can
 * be reached through either type.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.model.bean.Question;

public abstract class AdapterCollectQuestionItemBinding extends app.databinding.CollectQuestionItemBinding {

    /**
     * Holds whatever a subclass's setQuestion stored; getQuestion returns it as is, so it reads
     * null until a question has been set.
     */
    @Bindable
    protected Question mQuestion;
    public final android.widget.TextView emendState;
    public final android.widget.ImageView ivAddbasket;
    public final android.widget.ImageView ivDelete;
    public final android.widget.ImageView ivReplace;
    public final android.widget.LinearLayout llButton;
    public final com.zaltano.acc369common.ui.InterceptLinearLayout llChildQuestionTitle;
    public final android.widget.LinearLayout llChoice;
    public final android.widget.LinearLayout llMainPaper;
    public final android.widget.LinearLayout llQuestionContainer;
    public final com.zaltano.acc369common.ui.InterceptLinearLayout llQuestionTitle;
    public final com.zaltano.smartscool.k12_student.widget.SimpleRateView rateView;
    public final android.widget.TextView scoreRateStr;
    public final android.widget.ScrollView scrollViewMain;
    public final android.widget.TextView tvQuestionType;
    public final android.webkit.WebView wvQuestionTitle;
    /**
     * The views arrive in the same order as the fields, already cast by the caller, and
     * _localFieldCount is passed through untouched.
     */
    protected AdapterCollectQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView emendState, android.widget.ImageView ivAddbasket, android.widget.ImageView ivDelete,
        android.widget.ImageView ivReplace, android.widget.LinearLayout llButton,
        com.zaltano.acc369common.ui.InterceptLinearLayout llChildQuestionTitle, android.widget.LinearLayout llChoice,
        android.widget.LinearLayout llMainPaper, android.widget.LinearLayout llQuestionContainer,
        com.zaltano.acc369common.ui.InterceptLinearLayout llQuestionTitle,
        com.zaltano.smartscool.k12_student.widget.SimpleRateView rateView, android.widget.TextView scoreRateStr,
        android.widget.ScrollView scrollViewMain, android.widget.TextView tvQuestionType,
        android.webkit.WebView wvQuestionTitle) {
        // Java requires the super call first, so the parent receives the views before this class
        // assigns its own final fields from the same arguments.
        super(_bindingComponent, _root, _localFieldCount, emendState, ivAddbasket, ivDelete, ivReplace, llButton, llChildQuestionTitle, llChoice, llMainPaper, llQuestionContainer, llQuestionTitle, rateView, scoreRateStr, scrollViewMain, tvQuestionType, wvQuestionTitle);
        this.emendState = emendState;
        this.ivAddbasket = ivAddbasket;
        this.ivDelete = ivDelete;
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
     * Left abstract so the concrete binding decides what storing a question triggers.
     */
    public abstract void setQuestion(com.zaltano.acc369common.model.bean.Question question);
    public com.zaltano.acc369common.model.bean.Question getQuestion() {
        return mQuestion;
    }
    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters and the caller adds the returned root view itself.
     */
    public static AdapterCollectQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCollectQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AdapterCollectQuestionItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_collect_question_item, root, attachToRoot, bindingComponent);
    }
    /**
     * For inflating when no parent is at hand; the default component is used.
     */
    public static AdapterCollectQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCollectQuestionItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false builds a detached tree that gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterCollectQuestionItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_collect_question_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterCollectQuestionItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCollectQuestionItemBinding bind(View view, Object bindingComponent) {
        // Delegates to the inherited static bind with this layout's id and casts the result, which
        // succeeds only for a binding of adapter_collect_question_item.
        return (AdapterCollectQuestionItemBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.adapter_collect_question_item);
    }
}
