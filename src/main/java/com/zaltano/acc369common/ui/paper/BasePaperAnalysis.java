/*
 * Fills one analysis panel View for a question, building on ChildPaperAnalysis, whose mActivity
 * and llYourAnswer it uses. show() hides the panel outside analysis mode; otherwise it fills the
 * answer block, the score line, the explanation and, once they are loaded, the comments.
 * setCommemtData can also be called on its own to refresh the comments. Clicks on other students'
 * answers and on picture lines are passed on only when the hosting activity is a
 * BBPenPaperActivity; in any other activity they do nothing.
 */
package com.zaltano.acc369common.ui.paper;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperAnalysis;

import java.util.List;

/**
 * The analysis panel under a question (R.layout.view_paper_analysis): right answer and the
 * student's answer with its pictures, the score, the explanation, and the teachers' comments and other students'
 * answers once loaded (setCommemtData).
 */
public class BasePaperAnalysis extends ChildPaperAnalysis {
    private final View panel;

    public BasePaperAnalysis(View panel) {
        this.panel = panel;
    }

    /** Shows the panel while the question's analysis is shown. */
    public void show(Activity activity, Question question, PaperStateBean state) {
        // mActivity is set before the early return, so it always holds the activity of the latest
        // call.
        mActivity = activity;
        if (!state.isShowAnalysis()) {
            panel.setVisibility(View.GONE);
            return;
        }
        panel.setVisibility(View.VISIBLE);
        // Composites and questions without a type get no answer block of their own.
        if (PaperUtil.isZongheti(question) || question.getQuestionType() == null) {
            panel.findViewById(R.id.ll_answer).setVisibility(View.GONE);
        } else {
            createAnalysisExplain(panel, activity, question, state.paperType, true, !question.isHideRightAnswer);
            // addImageLine adds nothing when the question has no answer files.
            addImageLine(llYourAnswer, question.answerFileUrlList);
        }
        TextView score = panel.findViewById(R.id.tv_analysis_score);
        if (question.isNoScoreMode || PaperUtil.isZongheti(question)) {
            score.setVisibility(View.GONE);
        } else {
            // Subjective questions show the teacher's score text and other questions show
            // objectScore; for example, a curAnnotationsScore of "2.50" with answerScoreString "5"
            // is shown as 得分：2.5 / 5.
            double got = PaperUtil.isSubjectiveQuestion(question) ? PaperUtil.parseScore(question.curAnnotationsScore) : question.objectScore;
            score.setText("得分：" + PaperUtil.formatScore(got) + " / " + question.answerScoreString);
        }
        TextView explain = panel.findViewById(R.id.tv_analysis_explain);
        // The explanation needs explain mode on, the right answer not hidden, and non-empty
        // analysis text; paragraph tags are stripped before Html.fromHtml.
        if (state.isShowExplain() && !question.isHideRightAnswer && !TextUtils.isEmpty(question.analysis)) {
            explain.setVisibility(View.VISIBLE);
            explain.setText(Html.fromHtml("解析：" + PaperUtil.filterAndReplaceHtml(question.analysis)));
        } else {
            explain.setVisibility(View.GONE);
        }
        // When comments are not loaded yet, show() leaves the comment list untouched.
        if (question.hasLoadComment) {
            setCommemtData(question);
        }
    }

    /** The teachers' comments and the other students' answers of the question. */
    public void setCommemtData(Question question) {
        LinearLayout comments = panel.findViewById(R.id.ll_comment);
        // Clearing first makes repeated calls replace the rows instead of adding to them.
        comments.removeAllViews();
        if (question.evaluationListBeanList != null) {
            for (PaperCommentBean.EvaluationBean evaluation : question.evaluationListBeanList) {
                addLine(comments, "点评（" + evaluation.userName + "）：" + evaluation.content);
            }
        }
        if (question.otherAnswerBeanList == null) {
            return;
        }
        for (int i = 0; i < question.otherAnswerBeanList.size(); i++) {
            // Copies into finals let each row's click report its own index in otherAnswerBeanList,
            // since the loop counter cannot be captured.
            final int position = i;
            final PaperCommentBean.OtherAnswerBean answer = question.otherAnswerBeanList.get(i);
            // A missing answer text shows as nothing after the name rather than as "null".
            String text = "同学答案（" + answer.getUserName() + "）：" + (answer.getAnswerSet() == null ? "" : answer.getAnswerSet());
            TextView line = addLine(comments, text);
            line.setOnClickListener(v -> {
                if (mActivity instanceof BBPenPaperActivity) {
                    ((BBPenPaperActivity) mActivity).onStudentAnswerClick(position, answer);
                }
            });
            // Each answer's picture line, if it has pictures, sits directly below its text row.
            addImageLine(comments, answer.getFileUrlList());
        }
    }

    /** 查看图片（n）, opening the answer's pictures. */
    private void addImageLine(LinearLayout parent, final List<String> images) {
        // A null or empty list adds no line; a click always passes index 0, so the viewer opens on
        // the first picture.
        if (images != null && !images.isEmpty()) {
            TextView imageLine = addLine(parent, "查看图片（" + images.size() + "）");
            imageLine.setOnClickListener(v -> {
                if (mActivity instanceof BBPenPaperActivity) {
                    ((BBPenPaperActivity) mActivity).onPaperCommentImageClick(0, images);
                }
            });
        }
    }

    private TextView addLine(LinearLayout parent, String text) {
        TextView line = new TextView(parent.getContext());
        line.setPadding(0, 8, 0, 8);
        line.setText(text);
        parent.addView(line);
        return line;
    }
}
