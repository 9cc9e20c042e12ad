/*
 * Shows the wrong answers of an AI task as a horizontal strip of question numbers above a pager,
 * with one page per top-level wrong question, and keeps the strip and the pager in step. loadData
 * asks the presenter for the error book by the host activity's job id. getErrorBook takes the
 * response, prepares each question through PaperUtil, builds the flattened number list for
 * ErrorBookIndexAdapter and installs the lazy pager adapter. A tap on a number moves the pager
 * through onClick, and a swipe highlights and scrolls the strip through mPageChangeListener. Both
 * paths use errorQuestion, indexAdapter and mPagerAdapter, which exist only after a non-empty
 * response has been shown.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.base.YsMvpBindingFragment;
import com.widget.CustomViewPager;
import com.zaltano.acc369common.model.ErrorBookResponse;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.FragmentAiErrorBookLayoutBinding;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;

import java.util.ArrayList;
import java.util.List;

//AI任务 错题模块
public class AiErrorBookFragemnt extends YsMvpBindingFragment<AiTaskPresent, FragmentAiErrorBookLayoutBinding> implements View.OnClickListener{
    /**
     * Created in getErrorBook; onClick and the page listener both call it without a null check.
     */
    private ErrorBookIndexAdapter indexAdapter;

    private CustomViewPager mViewPager;
    private RecyclerView mRvQuestionIndex;
    /**
     * These display settings are copied into each question's PaperStateBean and into the pager's
     * default bean.
     */
    private boolean isShowAnalysis = true;
    private boolean isShowExplain = true;
    private int mFontSize = 14;
    /**
     * Flattened list behind the number strip, where the sub-questions of a big question take the
     * place of their parent.
     */
    private List<Question> indexQuestion;
    /**
     * Top-level questions in response order; index i here is pager page i, which onClick and
     * onPageSelected rely on.
     */
    private List<Question> errorQuestion;
    protected PagerAdapter mPagerAdapter;

    @Override
    protected AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        mRvQuestionIndex = (RecyclerView) rootView.findViewById(R.id.rv_questions_list);
        mViewPager = (CustomViewPager) rootView.findViewById(R.id.vp_content);
    }

    @Override
    protected void loadData() {
        // Assumes the host is AiTaskDetialActivity with jobBean set, otherwise the cast or the
        // call fails.
        String jobId = ((AiTaskDetialActivity) mActivity).jobBean.getJobId();
        mPresent.aiQueryErrorAnswer(this, new AiTaskPresent.AiTaskService.JobParticular(jobId));
    }

    @Override
    public void handle() {
        // Retrying re-issues the same request for the same job.
        loadData();
    }

    public void getErrorBook(ErrorBookResponse result) {
        // An empty list shows the empty tip, and no adapters are created.
        if (!CollectionUtil.isEmpty(result.list)) {
            //显示列表
            showContentView();
            errorQuestion = result.list;
            // Each question is rebuilt before scores, positions and answers are put in.
            for (Question question : errorQuestion){
                PaperUtil.rebuildInfo(question);
            }

            // Scores and positions are filled in only when the response carries paperQuestionBean;
            // the strip labels and scrolling read each question's position.
            if ( result.paperQuestionBean != null) {
                PaperUtil.inputScroe(errorQuestion, result.paperQuestionBean);
                PaperUtil.inputPosition(result.list);
            }
            // Answers are applied whether or not paperQuestionBean is present.
            PaperUtil.inputAnswer(result.list,result.answerList);
            // Built from the processed list, so the strip shows the same question objects the
            // pager uses and equals matches them in the adapter.
            indexQuestion = buildIndexQuestion(result.list);
            indexAdapter = new ErrorBookIndexAdapter(mActivity,indexQuestion,R.layout.adapter_question_list_item,this);
            mRvQuestionIndex.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            mRvQuestionIndex.setHasFixedSize(true);
            mRvQuestionIndex.setNestedScrollingEnabled(false);
            mRvQuestionIndex.setAdapter(indexAdapter);
            // Every top-level question and each of its children gets its own state bean, so
            // sub-questions also show the student's and teacher's answers.
            for (int i = 0; i < errorQuestion.size(); i++) {
                Question question = errorQuestion.get(i);
                question.isShowStudentAnswer = true;
                question.isShowTeacherAnswer = true;
                // Each bean takes this fragment's analysis, explanation and font settings, plus
                // the question's own correctState.
                question.setPaperStateBean(new PaperStateBean<Question>(0, isShowAnalysis, isShowExplain, question.correctState, mFontSize, false, "", true));
                if (question.childQuestions != null && !question.childQuestions.isEmpty()) {
                    for (Question item : question.childQuestions) {
                        item.isShowStudentAnswer = true;
                        item.isShowTeacherAnswer = true;
                        item.setPaperStateBean(new PaperStateBean<Question>(0, isShowAnalysis, isShowExplain, item.correctState, mFontSize, false, "", true));
                    }
                }
            }
            //添加默认paperBean
            PaperStateBean paperStateBean = new PaperStateBean();
            // Default bean handed to the pager adapter, carrying only the two show flags.
            paperStateBean.setIsShowAnalysis(isShowAnalysis);
            paperStateBean.setIsShowExplain(isShowExplain);
            // The adapter gets the activity's fragment manager and job id, the whole errorQuestion
            // list and the pager itself.
            mPagerAdapter = new LazyloadPaperFragmentPagerAdapter(((AiTaskDetialActivity) mActivity).getSupportFragmentManager(), ((AiTaskDetialActivity) mActivity).getJobId(), 0, errorQuestion, paperStateBean, mViewPager);
            mViewPager.setAdapter((LazyloadPaperFragmentPagerAdapter) mPagerAdapter);
            mViewPager.setOnPageChangeListener(mPageChangeListener);
        } else {
            setEmptyTip("暂无错题记录");
            showEmptyView();
        }
    }

    /**
     * Flattens one level: for questions [A, B with b1 and b2, C], where B is a big question, the
     * result is [A, b1, b2, C].
     */
    private List<Question> buildIndexQuestion(List<Question> questions) {
        List<Question> list = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (PaperUtil.isBigQuestion(question)) {
                for (Question subQuestion : question.childQuestions) {
                    list.add(subQuestion);
                }
            } else {
                list.add(question);
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Only taps on a number cell are handled; the cell's tag holds its Question.
        if (v.getId() == R.id.no) {
            Question clickedQuestion = (Question) v.getTag();
            indexAdapter.setCurrentQuestion(clickedQuestion);
            indexAdapter.notifyDataSetChanged();

            String clickedQuestionId=clickedQuestion.questionId;

            // A plain question whose id matches moves the pager to page i and ends the search. For
            // a composite question, each matching child calls onCardClickHandler with the page and
            // the child index, and the outer loop keeps going.
            for(int i=0;i< errorQuestion.size();i++){
                Question question= errorQuestion.get(i);
                if (!PaperUtil.isZongheti(question)){//非综合题
                    if (clickedQuestionId.equals(question.questionId)){//题干id
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }else{//综合题小题
                    for(int j=0;j<question.childQuestions.size();j++){
                        if (clickedQuestionId.equals(question.childQuestions.get(j).questionId)) {
                            onCardClickHandler(i, j);
                        }
                    }
                }
            }
        }
    }
    /**
     * Switches to the page first, then asks that page's PaperFragment to show sub-item
     * subPosition.
     */
    public void onCardClickHandler(int position, int subPosition) {
        mViewPager.setCurrentItem(position);
        PaperFragment currentPagerfragmet = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
        currentPagerfragmet.setItemNoSumbit(subPosition);
    }
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Ignores positions past the end of errorQuestion.
            if (position <= errorQuestion.size() - 1) {
                Question pagerQuestion = errorQuestion.get(position);
                PaperFragment currentFragment = ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position));
                if (!PaperUtil.isZongheti(pagerQuestion)) {//非综合题
                    updateQuestionClickState(pagerQuestion);
                } else {
                    // For a composite page the highlighted number follows the child pager's
                    // current item; if the child pager does not exist yet, the strip is left
                    // unchanged.
                    if (currentFragment.mChildViewPager != null) {
                        int itemCurrent = currentFragment.mChildViewPager.getCurrentItem();
                        Question childQuestion = pagerQuestion.childQuestions.get(itemCurrent);
                        updateQuestionClickState(childQuestion);
                    }
                }
                // The pager's height is recomputed for the newly selected page.
                mViewPager.resetHeight(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };
    private void updateQuestionClickState(Question pagerQuestion) {
        indexAdapter.setCurrentQuestion(pagerQuestion);
        indexAdapter.notifyDataSetChanged();
        // The position is treated as one-based, so a question whose position is 3 scrolls the
        // strip to index 2.
        mRvQuestionIndex.smoothScrollToPosition(pagerQuestion.position - 1);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ai_error_book_layout;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

}
