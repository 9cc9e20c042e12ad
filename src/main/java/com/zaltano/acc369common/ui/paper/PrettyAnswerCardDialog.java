/*
 * Shows a dialog with one cell per answerable question and a button that submits the paper or the
 * self-scores. openNoScoreDialog puts the paper straight into instance fields, shows the dialog
 * and records it in the static dialogFragment, which onDestroy clears again. onCreateView reads
 * those fields to build the title, an optional score line and rows of cells. A tap on a cell
 * either goes to the activity's card handler or moves the ViewPager to that page and closes the
 * card.
 */
package com.zaltano.acc369common.ui.paper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer card: a cell per question (per child of a composite), answered or not while
 * answering, right or wrong once the results show, with the score; a tap on a cell goes to the
 * question, the button submits the paper (or the self-scores).
 */
public class PrettyAnswerCardDialog extends DialogFragment {
    /** The card open now. */
    public static PrettyAnswerCardDialog dialogFragment;

    /**
     * The paperMode value that drops the score part of the result line. openDialog passes 0, so
     * scores show there.
     */
    private static final int NO_SCORE_MODE = 2;
    /**
     * The cells in a row share its width by weight. With 12 cells the rows hold 5, 5 and 2, and
     * the two cells of the last row each take half the width.
     */
    private static final int CELLS_PER_ROW = 5;

    private String paperName;
    private List<Question> questions;
    private ExamResultInfo resultInfo;
    private PaperStateBean paperStateBean;
    private ViewPager viewPager;
    private boolean isOnlyShowResult;
    private int paperMode;

    /**
     * The same card with paperMode 0, so the score is not hidden by mode.
     */
    public static PrettyAnswerCardDialog openDialog(FragmentActivity activity, String paperName, List<Question> questions, ExamResultInfo resultInfo,
                                                    PaperStateBean paperStateBean, ViewPager viewPager, boolean isOnlyShowResult) {
        return openNoScoreDialog(activity, paperName, questions, resultInfo, paperStateBean, viewPager, isOnlyShowResult, 0);
    }

    /** As openDialog; paperMode 2 shows no scores. */
    public static PrettyAnswerCardDialog openNoScoreDialog(FragmentActivity activity, String paperName, List<Question> questions, ExamResultInfo resultInfo,
                                                           PaperStateBean paperStateBean, ViewPager viewPager, boolean isOnlyShowResult, int paperMode) {
        PrettyAnswerCardDialog dialog = new PrettyAnswerCardDialog();
        dialog.paperName = paperName;
        // A null list becomes empty, so the card shows with no cells. A null questions field then
        // only means the instance was rebuilt without this method.
        dialog.questions = questions == null ? new ArrayList<>() : questions;
        dialog.resultInfo = resultInfo;
        dialog.paperStateBean = paperStateBean;
        dialog.viewPager = viewPager;
        dialog.isOnlyShowResult = isOnlyShowResult;
        dialog.paperMode = paperMode;
        // Every field is set before show, so the lifecycle callbacks that run once the transaction
        // commits find them.
        dialog.show(activity.getSupportFragmentManager(), "PrettyAnswerCardDialog");
        // This replaces any earlier card in the static field. onDestroy clears it only while it
        // still points at this instance.
        dialogFragment = dialog;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are not kept in the arguments, so a dialog restored by the system has no
        // paper and dismisses itself.
        if (questions == null) {
            // recreated by the system without its paper: nothing to show
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_answer_card, container, false);
        // The dismissal is not immediate, so a view must still be returned, left empty.
        if (questions == null) {
            return root;
        }
        ((TextView) root.findViewById(R.id.tv_card_title)).setText(paperName);
        // Right/wrong colours and the score line need the paper state to say the analysis is
        // showing. A null state counts as still answering.
        boolean showResult = paperStateBean != null && paperStateBean.isShowAnalysis();
        TextView score = root.findViewById(R.id.tv_card_score);
        if (showResult && resultInfo != null && resultInfo.result != null) {
            ExamResultInfo.Result result = resultInfo.result;
            StringBuilder text = new StringBuilder();
            // The score part is skipped in no-score mode or when the result hides all scores. The
            // right-rate part can still appear alone.
            if (paperMode != NO_SCORE_MODE && !result.isHideAllScore) {
                text.append("得分：").append(PaperUtil.formatScore(result.score)).append(" / ").append(PaperUtil.formatScore(result.totalScore)).append("  ");
            }
            if (result.totalRightRate != null) {
                text.append("正确率：").append(result.totalRightRate).append("（客观题 ").append(result.objectiveRightRate)
                        .append("，主观题 ").append(result.subjectiveRightRate).append("）");
            }
            // The view is hidden when neither part was added. trim drops the two trailing spaces
            // left after a score with no rate behind it.
            score.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
            score.setText(text.toString().trim());
        }
        LinearLayout cells = root.findViewById(R.id.ll_card_cells);
        LinearLayout row = null;
        int count = 0;
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            // A composite question gets one cell per child, and every one of those cells keeps the
            // page index i. Any other question gets a single cell.
            List<Question> leaves = PaperUtil.isZongheti(question) ? question.childQuestions : java.util.Collections.singletonList(question);
            for (Question leaf : leaves) {
                // count runs over leaf cells across all pages, so rows do not break at pages. A
                // single question followed by a composite with 6 children gives 7 cells: the first
                // row holds 5 and the second holds 2. The first pass always creates a row, so row
                // is never null here.
                if (count++ % CELLS_PER_ROW == 0) {
                    row = new LinearLayout(getContext());
                    cells.addView(row);
                }
                row.addView(cell(i, question, leaf, showResult));
            }
        }
        Button submit = root.findViewById(R.id.btn_card_submit);
        boolean selfScoring = getActivity() instanceof BasePaperActivity && ((BasePaperActivity) getActivity()).selfCorrect;
        // The button is hidden only when the card just shows results and no self-scoring is under
        // way; self-scoring keeps it for submitting the scores.
        if (isOnlyShowResult && !selfScoring) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setText(selfScoring ? "提交评分" : "提交");
            // Submitting is left to the activity's submitPaper(true). The card itself stays open.
            submit.setOnClickListener(v -> {
                if (getActivity() instanceof BasePaperActivity) {
                    ((BasePaperActivity) getActivity()).submitPaper(true);
                }
            });
        }
        return root;
    }

    private TextView cell(int position, Question pageQuestion, Question question, boolean showResult) {
        TextView cell = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(6, 6, 6, 6);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        // A standalone question shows its own number. A child shows "page-child", for example
        // "3-2" for child 2 of question 3.
        cell.setText(pageQuestion == question ? question.questionNo : pageQuestion.questionNo + "-" + question.questionNo);
        int color;
        // Correct/incorrect colours are used only when results show and the question does not hide
        // its right answer. Otherwise the cell shows answered or empty.
        if (showResult && !question.isHideRightAnswer) {
            color = PaperUtil.isAnswerCorrect(question) ? 0xFF66BB6A : 0xFFEF5350;
        } else {
            color = PaperUtil.isEmptyAnswer(question) ? 0xFFE0E0E0 : 0xFF42A5F5;
        }
        cell.setBackgroundColor(color);
        cell.setTextColor(Color.BLACK);
        // In a LazyloadPaperActivity the activity gets the page position and the leaf question.
        // Otherwise the pager jumps to the page, so every child of a composite leads to the same
        // page, and the card closes.
        cell.setOnClickListener(v -> {
            if (getActivity() instanceof LazyloadPaperActivity) {
                ((LazyloadPaperActivity) getActivity()).onCardClickHandler(position, question);
            } else {
                viewPager.setCurrentItem(position);
                dismissAllowingStateLoss();
            }
        });
        return cell;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer card that has already replaced this one in the static field.
        if (dialogFragment == this) {
            dialogFragment = null;
        }
    }
}
