/*
 * Holds the fourteen views of the view_select_question_item3 layout together with one bindable
 * Question. The static bind and inflate methods hand that layout id to the androidx.databinding
 * helpers and cast the binding they create. Each concrete subclass implements setQuestion, and
 * getQuestion reads the public field, which can also be written directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class SelectQuestionItem3Binding extends ViewDataBinding {

    @NonNull
    public final InterceptLinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final LinearLayout optionLayoutA;

    @NonNull
    public final LinearLayout optionLayoutC;

    @NonNull
    public final LinearLayout optionLayoutD;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final SimpleRateView rateView;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout optionLayoutB;

    @NonNull
    public final InterceptLinearLayout optionContainer;

    /**
     * Null until assigned. Because the field is public, a direct write changes what getQuestion
     * returns without calling setQuestion.
     */
    @Bindable
    public Question question;

    /**
     * Parameters do not follow the field order: contentLayout comes fourth, between optionLayoutA
     * and optionLayoutB, and optionContainer comes eighth, after optionLayoutD. The four TextViews
     * share a type, so a swap among titleText, answerText, analysisText and scoreText compiles but
     * binds the wrong view.
     */
    public SelectQuestionItem3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, LinearLayout optionLayoutA, InterceptLinearLayout contentLayout, LinearLayout optionLayoutB, LinearLayout optionLayoutC, LinearLayout optionLayoutD, InterceptLinearLayout optionContainer, TextView answerText, SimpleRateView rateView, ScrollView scrollView, TextView analysisText, TextView scoreText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.optionLayoutA = optionLayoutA;
        this.contentLayout = contentLayout;
        this.optionLayoutB = optionLayoutB;
        this.optionLayoutC = optionLayoutC;
        this.optionLayoutD = optionLayoutD;
        this.optionContainer = optionContainer;
        this.answerText = answerText;
        this.rateView = rateView;
        this.scrollView = scrollView;
        this.analysisText = analysisText;
        this.scoreText = scoreText;
        this.webView = webView;
    }

    /**
     * Every concrete subclass must supply this; it is the declared way to pass a Question in.
     */
    public abstract void setQuestion(@Nullable Question question);

    @Nullable
    public Question getQuestion() {
        return question;
    }

    public static SelectQuestionItem3Binding bind(@NonNull View view) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectQuestionItem3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of view_select_question_item3.
        return (SelectQuestionItem3Binding)bind(component, view, R.layout.view_select_question_item3);
    }

    @NonNull
    public static SelectQuestionItem3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, so the view is created with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectQuestionItem3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A true attachToRoot requires a non-null root; the return value is the binding either
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectQuestionItem3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes root and attachToRoot straight to inflateInternal together with this layout id.
        return (SelectQuestionItem3Binding)inflateInternal(inflater, R.layout.view_select_question_item3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectQuestionItem3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and no attach.
        return (SelectQuestionItem3Binding)inflateInternal(inflater, R.layout.view_select_question_item3, null, false, component);
    }
}
