/*
 * Holds typed references to the fifteen views of the adapter_error_question_select_item layout,
 * for a binding that declares no variables. The static bind and inflate methods hand that layout
 * id to the androidx.databinding helpers, which create the binding, and the result is cast to this
 * abstract type. Whatever subclass is created must supply each view through the constructor; after
 * that, callers use the public final fields directly.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class ErrorQuestionSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final InterceptLinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final LinearLayout optionLayoutA;

    @NonNull
    public final LinearLayout optionLayoutC;

    @NonNull
    public final SimpleRateView rateView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final LinearLayout optionLayoutB;

    @NonNull
    public final WebView webView;

    @NonNull
    public final InterceptLinearLayout optionContainer;

    /**
     * Parameters are ordered differently from the field declarations, so a caller must match them
     * by position: contentLayout is the fourth view and optionContainer the eighth, while the
     * LinearLayouts arrive as optionLayoutA, B and C, then footerLayout. Swapping two views of the
     * same type, such as titleText and answerText, still compiles but wires the wrong view.
     */
    public ErrorQuestionSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconLeft, ImageView iconRight, InterceptLinearLayout contentLayout, LinearLayout optionLayoutA, LinearLayout optionLayoutB, LinearLayout optionLayoutC, InterceptLinearLayout optionContainer, LinearLayout footerLayout, TextView analysisText, SimpleRateView rateView, TextView scoreText, ScrollView scrollView, TextView answerText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.contentLayout = contentLayout;
        this.optionLayoutA = optionLayoutA;
        this.optionLayoutB = optionLayoutB;
        this.optionLayoutC = optionLayoutC;
        this.optionContainer = optionContainer;
        this.footerLayout = footerLayout;
        this.analysisText = analysisText;
        this.rateView = rateView;
        this.scoreText = scoreText;
        this.scrollView = scrollView;
        this.answerText = answerText;
        this.webView = webView;
    }

    public static ErrorQuestionSelectItemBinding bind(@NonNull View view) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorQuestionSelectItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of adapter_error_question_select_item, the
        // layout the helpers are told to expect.
        return (ErrorQuestionSelectItemBinding)bind(component, view, R.layout.adapter_error_question_select_item);
    }

    @NonNull
    public static ErrorQuestionSelectItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, so the new view is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorQuestionSelectItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the inflated layout even when attachToRoot adds that layout
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorQuestionSelectItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ErrorQuestionSelectItemBinding)inflateInternal(inflater, R.layout.adapter_error_question_select_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ErrorQuestionSelectItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and false.
        return (ErrorQuestionSelectItemBinding)inflateInternal(inflater, R.layout.adapter_error_question_select_item, null, false, component);
    }
}
