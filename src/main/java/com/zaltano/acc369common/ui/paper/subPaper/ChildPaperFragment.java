/*
 * Shows one question page and writes the student's choices, text and self-score straight into the
 * Question object. The question is kept both in a field and, serialized, in the arguments, so a
 * rebuilt fragment can recover it. showQuestion builds the title and the stem, adds answer views
 * for questions that are not composite, and then hands the analysis area to BasePaperAnalysis.
 * Whether the page is answering or showing results comes from the question's PaperStateBean.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;

/**
 * One question page: the stem, the options or the answer box while answering, the self-score box
 * while self-scoring, and the analysis (answers, score, explanation, comments) once shown. The
 * answer is written straight into the Question, which the screen saves and submits.
 */
public class ChildPaperFragment extends Fragment {
    protected Question question;
    public BasePaperAnalysis mPaperAnalysis;
    protected View rootView;

    public static ChildPaperFragment newInstance(Question question) {
        ChildPaperFragment fragment = new ChildPaperFragment();
        fragment.setQuestion(question);
        return fragment;
    }

    /**
     * The field serves at once; the arguments copy outlives recreation of the fragment, when the
     * field is null.
     */
    protected void setQuestion(Question question) {
        this.question = question;
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A rebuilt fragment has a null field and reads the question back from its arguments.
        if (question == null) {
            question = (Question) requireArguments().getSerializable("question");
        }
        rootView = inflater.inflate(R.layout.fragment_paper_question, container, false);
        View delete = rootView.findViewById(R.id.question_delete);
        // A BasePaperActivity host decides about the delete control; under any other host it is
        // hidden.
        if (getActivity() instanceof BasePaperActivity) {
            ((BasePaperActivity) getActivity()).controlView(delete);
        } else {
            delete.setVisibility(View.GONE);
        }
        showQuestion();
        return rootView;
    }

    /**
     * A question without a state gets a fresh default each call, so nothing written to it is kept.
     */
    protected PaperStateBean getState() {
        return question.getPaperStateBean() != null ? question.getPaperStateBean() : new PaperStateBean();
    }

    protected boolean isAnswering() {
        return !getState().isShowAnalysis();
    }

    protected void showQuestion() {
        TextView title = rootView.findViewById(R.id.tv_question_title);
        // There is no points suffix in no-score mode or without a score string. Number "3", type T
        // and score "2" give "3. T（2分）".
        String points = question.isNoScoreMode || TextUtils.isEmpty(question.answerScoreString) ? "" : "（" + question.answerScoreString + "分）";
        title.setText((question.questionNo == null ? "" : question.questionNo + ". ")
                + (question.questionTypeName == null ? "" : question.questionTypeName) + points);
        showHtml(rootView.findViewById(R.id.tv_question_content), rootView.findViewById(R.id.wv_question_content), question.content);
        // A composite has no answer views of its own; its children are answered elsewhere.
        if (!PaperUtil.isZongheti(question)) {
            showAnswerViews();
        }
        mPaperAnalysis = new BasePaperAnalysis(rootView.findViewById(R.id.ll_analysis));
        mPaperAnalysis.show(requireActivity(), question, getState());
    }

    protected void showHtml(TextView textView, WebView webView, String html) {
        if (PaperUtil.useWebView(html)) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            // The page's scripts reach JsInteration under the name "control".
            webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(requireContext()), "control");
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(requireContext(), html, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    JsInterationUtil.setImageSize(view);
                    JsInterationUtil.addImageClickListner(view);
                }
            });
        } else {
            // The plain-text path uses the shared font size too, so both paths match.
            textView.setTextSize(PaperQuestion.mFontSize);
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(html)));
        }
    }

    private void showAnswerViews() {
        LinearLayout options = rootView.findViewById(R.id.ll_options);
        EditText answerText = rootView.findViewById(R.id.et_answer);
        // Choice questions get tappable option rows. Every other question may get the free-text
        // box.
        if (question.optionSet != null && !question.optionSet.isEmpty()) {
            for (OptionSet option : question.optionSet) {
                TextView optionView = new TextView(requireContext());
                optionView.setPadding(16, 16, 16, 16);
                optionView.setTextSize(PaperQuestion.mFontSize);
                optionView.setText(Html.fromHtml(option.name + ". " + PaperUtil.filterAndReplaceHtml(option.content)));
                optionView.setTag(option);
                // Taps are ignored once the analysis shows. After a choice, every row is repainted
                // because a single choice clears the others.
                optionView.setOnClickListener(v -> {
                    if (isAnswering()) {
                        chooseOption((OptionSet) v.getTag());
                        paintOptions(options);
                    }
                });
                options.addView(optionView);
            }
            paintOptions(options);
        } else if (!PaperUtil.isSubjectiveQuestion(question) || isAnswering() || !TextUtils.isEmpty(question.answerSet)) {
            answerText.setVisibility(View.VISIBLE);
            answerText.setText(question.answerSet);
            // The box is read-only once the analysis shows.
            answerText.setEnabled(isAnswering());
            // Each edit overwrites answerSet with the whole text.
            answerText.addTextChangedListener(new AfterTextChanged(s -> question.answerSet = s));
        }
        // Self-scoring needs the activity's selfCorrect flag, the analysis showing and a
        // subjective question.
        boolean selfScoring = getActivity() instanceof BasePaperActivity && ((BasePaperActivity) getActivity()).selfCorrect
                && getState().isShowAnalysis() && PaperUtil.isSubjectiveQuestion(question);
        if (selfScoring) {
            rootView.findViewById(R.id.ll_self_score).setVisibility(View.VISIBLE);
            EditText score = rootView.findViewById(R.id.et_self_score);
            score.setText(question.curAnnotationsScore);
            score.addTextChangedListener(new AfterTextChanged(s -> {
                double points = PaperUtil.parseScore(question.answerScoreString);
                // An empty entry or a lone "." counts as 0, and the score is capped at the
                // question's points. With 5 points, typing 8 stores the formatted 5.
                double given = TextUtils.isEmpty(s) || ".".equals(s) ? 0 : Double.parseDouble(s);
                question.curAnnotationsScore = PaperUtil.formatScore(Math.min(given, points));
            }));
        }
    }

    /** One option for a single choice; a multiple choice toggles the option (answer kept in option order). */
    private void chooseOption(OptionSet chosen) {
        boolean multi = PaperUtil.isMultiChoiceQuestion(question.getQuestionType());
        StringBuilder answer = new StringBuilder();
        for (OptionSet option : question.optionSet) {
            // In a single choice the tapped option becomes selected and every other is cleared. In
            // a multiple choice only the tapped option flips. With A selected, tapping C gives
            // "AC", because letters follow option order, not tap order.
            option.isSelected = option == chosen ? !multi || !option.isSelected : multi && option.isSelected;
            if (option.isSelected) {
                answer.append(option.name);
            }
        }
        question.answerSet = answer.toString();
    }

    /** Chosen options blue while answering; once answers show, right options green and wrong choices red. */
    private void paintOptions(LinearLayout options) {
        // Right options are marked only in the analysis, and only if the question does not hide
        // its right answer.
        boolean showRight = getState().isShowAnalysis() && !question.isHideRightAnswer;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView view = (TextView) options.getChildAt(i);
            OptionSet option = (OptionSet) view.getTag();
            int color = Color.TRANSPARENT;
            // A right option is marked even when unchosen. A chosen option that is not right takes
            // the wrong colour once answers show, and the chosen colour while answering.
            if (showRight && "true".equals(option.answer)) {
                color = 0xFFC8E6C9;
            } else if (option.isSelected) {
                color = showRight ? 0xFFFFCDD2 : 0xFFBBDEFB;
            }
            view.setBackgroundColor(color);
        }
    }

    /** A TextWatcher that only reports the new text. */
    static class AfterTextChanged implements TextWatcher {
        interface Callback {
            void onText(String text);
        }

        /**
         * Receives the full current text after every edit.
         */
        private final Callback callback;

        AfterTextChanged(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The callback gets the whole text, not the changed range.
            callback.onText(s.toString());
        }
    }
}
