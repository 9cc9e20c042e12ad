/*
 * Shows the wrong-answer book of an AI job. loadData requests the error answers by job id, and
 * showErrorBook prepares the returned questions and builds two linked views. The first is a
 * horizontal index strip that lists the questions flattened, so each sub-question of a big
 * question has its own entry. The second is a ViewPager with one page per top-level question.
 * Tapping an index entry moves the pager, and for composite questions also its child page; turning
 * a page highlights the matching index entry. The questions field is the state shared by the pager
 * adapter, the page listener and the click handling.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.AiErrorBookFragmentBinding;

import com.base.YsMvpBindingFragment;
import com.widget.CustomViewPager;
import com.zaltano.acc369common.model.ErrorBookResponse;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent.AiTaskService;


import java.util.ArrayList;
import java.util.List;

/**
 * ai的错题本
 */

public class HomeworkErrorBookFragment extends YsMvpBindingFragment<AiTaskPresent, AiErrorBookFragmentBinding> implements View.OnClickListener {
    /**
     * Top-level questions in pager order: page i shows questions.get(i).
     */
    private List<Question> questions;
    /**
     * The index strip's entries; each big question is replaced by its children.
     */
    private List<Question> flatQuestions;
    private RecyclerView questionListView;
    private ErrorBookIndexAdapter questionAdapter;
    private CustomViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Passed into every question's PaperStateBean and into the pager's shared state; neither flag
     * is changed anywhere in this class.
     */
    private boolean showStudentAnswer = true;
    private boolean showTeacherAnswer = true;
    /**
     * Passed unchanged into every PaperStateBean built in showErrorBook.
     */
    private int stateLimit = 14;

    /**
     * Highlights the question in the strip and scrolls to it. position is treated as 1-based, so a
     * question at position 3 scrolls the strip to index 2.
     */
    private void scrollToQuestion(Question question) {
        questionAdapter.setCurrentQuestion(question);
        questionAdapter.notifyDataSetChanged();
        questionListView.smoothScrollToPosition(question.position - 1);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_ai_error_book_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }


    @Override
    public void handle() {
        loadData();
    }

    @Override
    public void initView(View v) {
        questionListView = (RecyclerView) v.findViewById(R.id.rv_questions_list);
        viewPager = (CustomViewPager) v.findViewById(R.id.vp_content);
    }

    @Override
    public void loadData() {
        // The cast only holds while the host is an AiTaskDetialActivity; unlike the other tabs,
        // only the job id is sent.
        String aiJobId = ((AiTaskDetialActivity) mActivity).jobBean.getJobId();
        mPresent.aiQueryErrorAnswer(this, new AiTaskService.JobParticular(aiJobId));
    }


    //显示数据 ai任务
    public void showErrorBook(ErrorBookResponse errorBookBean) {
        // A response with no questions shows the empty tip instead of the strip and pager.
        if (!CollectionUtil.isEmpty(errorBookBean.list)) {
            showContentView();
            questions = errorBookBean.list;
            // Each question is rebuilt first, before scores, positions and answers are written
            // into it.
            for (Question questionBean : questions) {
                PaperUtil.rebuildInfo(questionBean);
            }

            PaperQuestionBean paperQuestionBean = errorBookBean.paperQuestionBean;
            // Scores and positions are only filled in when the response carries paper data.
            if (paperQuestionBean != null) {
                PaperUtil.inputScroe(questions, paperQuestionBean);
                PaperUtil.inputPosition(errorBookBean.list);
            }

            //将题目的答案输入到题目去
            PaperUtil.inputAnswer(errorBookBean.list, errorBookBean.answerList);

            // Flattened after the answers are written in, so the strip holds the same question
            // objects the pages show.
            flatQuestions = flattenQuestions(errorBookBean.list);
            questionAdapter = new ErrorBookIndexAdapter(mActivity, flatQuestions, R.layout.adapter_question_list_item, this);
            questionListView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            questionListView.setHasFixedSize(true);
            questionListView.setNestedScrollingEnabled(false);
            questionListView.setAdapter(questionAdapter);

            // Every top-level question and its direct children get both answer-display flags on
            // and a fresh state bean built from their own correctState; deeper levels are not
            // visited.
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                question.isShowStudentAnswer = true;
                question.isShowTeacherAnswer = true;
                question.setPaperStateBean(new PaperStateBean(0, showStudentAnswer, showTeacherAnswer, question.correctState, stateLimit, false, "", true));
                if (question.childQuestions != null && !question.childQuestions.isEmpty()) {
                    for (Question childQuestion : question.childQuestions) {
                        childQuestion.isShowStudentAnswer = true;
                        childQuestion.isShowTeacherAnswer = true;
                        childQuestion.setPaperStateBean(new PaperStateBean(0, showStudentAnswer, showTeacherAnswer, childQuestion.correctState, stateLimit, false, "", true));
                    }
                }
            }
            // Pager-wide state that carries the same two flags as the per-question beans.
            PaperStateBean paperStateBean = new PaperStateBean();
            paperStateBean.setIsShowAnalysis(showStudentAnswer);
            paperStateBean.setIsShowExplain(showTeacherAnswer);
            // The pager uses the activity's support fragment manager and receives the pager view
            // itself along with the top-level questions.
            pagerAdapter = new LazyloadPaperFragmentPagerAdapter(((AiTaskDetialActivity) mActivity).getSupportFragmentManager(), ((AiTaskDetialActivity) mActivity).getJobId(), 0L, questions, paperStateBean, viewPager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(pageChangeListener);
        } else {
            setEmptyTip("暂无错题记录");
            showEmptyView();
        }
    }

    /**
     * Moves the pager to the page first, then tells that page's fragment which child to show;
     * pagePos must be a valid index into questions.
     */
    public void setCurrentQuestion(int pagePos, int childPos) {
        viewPager.setCurrentItem(pagePos);
        PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) pagerAdapter).getItem(pagePos);
        fragment.setItemNoSumbit(childPos);
    }

    /**
     * Expands one level only: [A, B(b1, b2), C] with B a big question becomes [A, b1, b2, C].
     * Other questions are kept in their original order.
     */
    private List<Question> flattenQuestions(List<Question> questions) {
        List<Question> flatQuestions = new ArrayList<>();
        for (int i = 0; i < questions.size(); ++i) {
            Question question = questions.get(i);
            if (PaperUtil.isBigQuestion(question)) {
                for (Question childQuestion : question.childQuestions) {
                    flatQuestions.add(childQuestion);
                }
            } else {
                flatQuestions.add(question);
            }
        }
        return flatQuestions;
    }

    @Override
    public void onClick(View v) {
        // Strip click: the tapped entry is highlighted right away, then the matching page is found
        // by questionId.
        if (v.getId() == R.id.no) {
            Question question = (Question) v.getTag();
            questionAdapter.setCurrentQuestion(question);
            questionAdapter.notifyDataSetChanged();

            String questionId = question.questionId;
            for (int i = 0; i < questions.size(); i++) {
                Question question1 = questions.get(i);
                // A plain question is matched against the top-level id and the pager jumps to page
                // i. A composite question's children are matched instead, and the jump goes to
                // page i, child j.
                if (!PaperUtil.isZongheti(question1)) {
                    if (questionId.equals(question1.questionId)) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                } else {
                    for (int j = 0; j < question1.childQuestions.size(); j++) {
                        Question question2 = question1.childQuestions.get(j);
                        if (questionId.equals(question2.questionId)) {
                            setCurrentQuestion(i, j);
                        }
                    }
                }
            }
        }
    }

    /**
     * Raw List accessor used by the page listener; it returns null until showErrorBook has
     * received questions.
     */
    public static List getQuestions(HomeworkErrorBookFragment homeworkErrorBookFragment) {
        return homeworkErrorBookFragment.questions;
    }

    public static void selectQuestion(HomeworkErrorBookFragment homeworkErrorBookFragment, Question question) {
        homeworkErrorBookFragment.scrollToQuestion(question);
    }

    public static CustomViewPager getViewPager(HomeworkErrorBookFragment homeworkErrorBookFragment) {
        return homeworkErrorBookFragment.viewPager;
    }

    /**
     * Keeps the strip in step with the pager when the user swipes between pages.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Positions past the end of the questions list are ignored.
            if (position > getQuestions(HomeworkErrorBookFragment.this).size() - 1) {
                return;
            }
            Question question = (Question) getQuestions(HomeworkErrorBookFragment.this).get(position);
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) pagerAdapter).getItem(position);
            if (!PaperUtil.isZongheti(question)) {
                selectQuestion(HomeworkErrorBookFragment.this, question);
            } else {
                // For a composite page, the child currently shown in its inner pager is
                // highlighted; if that inner pager does not exist yet, nothing is highlighted.
                if (paperFragment.mChildViewPager != null) {
                    int childPagePos = paperFragment.mChildViewPager.getCurrentItem();
                    Question currentQuestion = question.childQuestions.get(childPagePos);
                    selectQuestion(HomeworkErrorBookFragment.this, currentQuestion);
                }
            }
            // The pager height is reset for the selected page on every selection, including when
            // no strip entry was highlighted.
            HomeworkErrorBookFragment.getViewPager(HomeworkErrorBookFragment.this).resetHeight(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

}
