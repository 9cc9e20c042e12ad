/*
 * Fills a question's answer-analysis panel inside a supplied view. createAnalysisExplain stores
 * the activity, question and paper type, then binds the answer rows through initView. Only when
 * the answer was submitted and valid does it write the correct answer and the user's answer, each
 * after a label taken from string resources, and colour the user's answer. setAnalysisInfo then
 * reads the stored mPaperType to hide the user's-answer row for certain paper types. The protected
 * fields and hooks let subclasses rebind views or change that hiding rule.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;

public class ChildPaperAnalysis {
    protected Question currQuestion;
    protected Activity mActivity;
    protected Gson mGson;
    /**
     * Starts at 16 and is forced back to 16 whenever it is zero or negative at the start of
     * createAnalysisExplain.
     */
    protected float mFontSize;
    protected LinearLayout llYourAnswer;
    protected LinearLayout llCorrectAnswer;
    protected LinearLayout llAnswer;
    protected TextView tvYourAnswer;
    protected TextView tvCorrectAnswer;
    /**
     * Set from the paperType argument before setAnalysisInfo reads it to decide whether to hide
     * the user's-answer row.
     */
    protected int mPaperType;
    private static final String TAG = "ChildPaperAnalysis";


    public ChildPaperAnalysis() {
        this.mFontSize = 16;
        this.mGson = new Gson();
    }

    /**
     * Rebinds the answer rows from the given view on each call, so it must run before any text is
     * set; an id absent from the view leaves its field null.
     */
    protected void initView(View view) {

        this.llAnswer = view.findViewById(R.id.ll_answer);
        this.llCorrectAnswer = view.findViewById(R.id.ll_child_correct_answer);
        this.tvCorrectAnswer = view.findViewById(R.id.tv_child_correct_answer);
        this.llYourAnswer = view.findViewById(R.id.ll_child_your_answer);
        this.tvYourAnswer = view.findViewById(R.id.tv_child_your_answer);
    }

    public View createAnalysisExplain(View view
            , Activity activity
            , Question paperQuestionEntity
            , int paperType
            , boolean isSubmitAnswer
            , boolean isValid) {

        this.mActivity = activity;
        this.currQuestion = paperQuestionEntity;
        if (this.mFontSize <= 0) {
            this.mFontSize = 16;
        }
        mPaperType = paperType;
        initView(view);
        // When the answer is unsubmitted or invalid, the whole block is hidden and nothing else is
        // written, so setAnalysisInfo is not reached.
        if (!isSubmitAnswer || !isValid) {
            llAnswer.setVisibility(View.GONE);
        } else {
            //正确答案
            llAnswer.setVisibility(View.VISIBLE);
            String strYourAnswer = PaperUtil.formatAnswerSet(mGson, paperQuestionEntity);
            boolean isCorrectAnswer = PaperUtil.isAnswerCorrect(paperQuestionEntity);
            String questionType = paperQuestionEntity.getQuestionType();
            // A null question type would make this String switch throw NullPointerException.
            switch (questionType) {
                case "jjjj":
                    //判断题
                    String str = "A";
                    // Calling equalsIgnoreCase on the literal copes with a null right answer,
                    // which shows 错; a right answer of "a" or "A" shows 对.
                    if (str.equalsIgnoreCase(paperQuestionEntity.rightAnswer))
                        tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.tv_job_analysis_correct) + "对");
                    else {
                        tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.tv_job_analysis_correct) + "错");
                    }
                    //你的答案
                    if (TextUtils.isEmpty(strYourAnswer)) {
                        tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + "未作答");
                    } else {
                        // A is tested before B, so an answer such as "AB" shows the right string;
                        // text with neither letter counts as unanswered.
                        if (strYourAnswer.contains("A")) {
                            tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + mActivity.getResources().getString(R.string.right));
                        } else if (strYourAnswer.contains("B")) {
                            tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + mActivity.getResources().getString(R.string.wrong));
                        } else {
                            tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + "未作答");
                        }
                    }
                    break;

                default:
                    // Subjective questions use the correct-answer label and other questions the
                    // reference-answer label; an empty right answer shows 略 under either.
                    if (PaperUtil.isSubjectiveQuestion(paperQuestionEntity)) {
                        if (TextUtils.isEmpty(paperQuestionEntity.rightAnswer)) {
                            tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.tv_job_analysis_correct) + "略");
                        } else {
                            tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.tv_job_analysis_correct) + paperQuestionEntity.rightAnswer);
                        }
                    } else {
                        if (TextUtils.isEmpty(paperQuestionEntity.rightAnswer)) {
                            tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.reference_answer_colon) + "略");
                        } else {
                            tvCorrectAnswer.setText(mActivity.getResources().getString(R.string.reference_answer_colon) + paperQuestionEntity.rightAnswer);
                        }
                    }
                    // Emptiness is judged by PaperUtil on the question itself, before the
                    // formatted string is consulted.
                    if (PaperUtil.isEmptyAnswer(paperQuestionEntity)) {
                        tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + "未作答");
                    } else {
                        // Replacing null with an empty string stops concatenation from printing
                        // the word null after the label.
                        if (TextUtils.isEmpty(strYourAnswer)) {
                            strYourAnswer = "";
                        }
                        tvYourAnswer.setText(mActivity.getResources().getString(R.string.tv_paper_his_answer) + strYourAnswer);
                    }
                    break;
            }
            // Correct answers turn green; wrong ones turn red for subjective questions and use
            // text_color_paper otherwise.
            if (isCorrectAnswer) {
                tvYourAnswer.setTextColor(mActivity.getResources().getColor(R.color.text_color_green));
            } else {
                if (PaperUtil.isSubjectiveQuestion(paperQuestionEntity)) {
                    tvYourAnswer.setTextColor(mActivity.getResources().getColor(R.color.text_color_red));
                } else {
                    tvYourAnswer.setTextColor(mActivity.getResources().getColor(R.color.text_color_paper));
                }
            }

            setAnalysisInfo();
        }
        return view;
    }

    /**
     * Every other paper type leaves the row's visibility unchanged, so a row hidden earlier on a
     * reused view stays hidden.
     */
    protected void setAnalysisInfo() {
        // These paper types do not show the user's own answer
        switch (mPaperType) {
            case 8:
                llYourAnswer.setVisibility(View.GONE);
                break;
            case 9:
                llYourAnswer.setVisibility(View.GONE);
                break;
            case 14:
                llYourAnswer.setVisibility(View.GONE);
                break;
            case 16:
                llYourAnswer.setVisibility(View.GONE);
                break;
            case 17:
                llYourAnswer.setVisibility(View.GONE);
                break;
        }
    }
}
