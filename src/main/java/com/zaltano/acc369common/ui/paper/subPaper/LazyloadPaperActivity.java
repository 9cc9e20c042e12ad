package com.zaltano.acc369common.ui.paper.subPaper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;

/**
 * A paper shown one question per page (LazyloadPaperFragmentPagerAdapter in the ViewPager
 * R.id.vp_content); a page's fragment is made when the page is first shown. Turning the page
 * saves the question left (saveSingleQuestion()).
 */
public abstract class LazyloadPaperActivity extends BasePaperActivity {

    @Override
    public void initView() {
        super.initView();
        mViewPager = findViewById(R.id.vp_content);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mStopTread && position != currentPage) {
                    saveSingleQuestion();
                }
                onPageShown(position);
            }
        });
    }

    @Override
    public void showPaper(ExamResultInfo resultInfo, int page) {
        mResultInfo = resultInfo;
        mQuestionList = resultInfo.result.questions;
        if (resultInfo.result.paperName != null) {
            mPaperName = resultInfo.result.paperName;
        }
        setTopbarInfo();
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        for (Question question : mQuestionList) {
            setState(question);
            if (PaperUtil.isZongheti(question)) {
                for (Question child : question.childQuestions) {
                    setState(child);
                }
            }
        }
        if (mPagerAdapter == null) {
            mPagerAdapter = new LazyloadPaperFragmentPagerAdapter(getSupportFragmentManager(), mJobId, 0L, mQuestionList, mPaperStateBean, mViewPager);
            mViewPager.setAdapter(mPagerAdapter);
        } else {
            ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).setmQuestionList(mQuestionList);
            ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).setPaperStateBean(mPaperStateBean);
            mPagerAdapter.notifyDataSetChanged();
        }
        if (mQuestionList.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(page, mQuestionList.size() - 1));
        currentPage = position;
        mViewPager.setCurrentItem(position, false);
        onPageShown(position);
        if (mLlPaperContent != null) {
            mLlPaperContent.setVisibility(View.VISIBLE);
        }
        if (isPopAnswerCard) {
            openAnswerCardDialog();
        }
    }

    /** Each question gets its own display state, so one question's answer can be shown alone. */
    private void setState(Question question) {
        question.setPaperStateBean(new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true));
    }

    private void onPageShown(int position) {
        currentPage = position;
        currIndex = position;
        Question question = mQuestionList.get(position);
        setWindowSecureFlagByQuestion(question);
        errorbookShowAnswerButtonState(question.getPaperStateBean() != null && question.getPaperStateBean().isShowAnalysis());
        onRefreshLayoutShowControl(isShowAnalysis() ? View.VISIBLE : View.GONE);
    }

    /** Saves the answer of the page being left; screens that save per question override it. */
    public void saveSingleQuestion() {
    }

    /** A tap on the answer card: go to that question (a child question inside its composite). */
    public void onCardClickHandler(int position, Question question) {
        if (mAnswersCardDialog != null) {
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
        mViewPager.setCurrentItem(position);
        Question pageQuestion = mQuestionList.get(position);
        if (pageQuestion != question && PaperUtil.isZongheti(pageQuestion)) {
            ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position)).setItemNoSumbit(pageQuestion.childQuestions.indexOf(question));
        }
    }

    public Question getCurrentQuestion() {
        return mQuestionList.get(mViewPager.getCurrentItem());
    }

    /** The child question shown in the current page of a composite question. */
    public Question getCurrentChildQuestion(Question question) {
        PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        return question.childQuestions.get(Math.max(fragment.childPagerIndex, 0));
    }

    /** The error book's show-answer button follows the current question; the error-book screens draw it. */
    public void errorbookShowAnswerButtonState(boolean isShowAnswerNow) {
    }

    /** Answers shown or hidden on the error-book questions; the error-book screens do it. */
    public void onAnswerShowClick(int actionCode, boolean isShowAnswer) {
    }

    /** Shows the refresh button of the comments while answers are shown; screens with comments override it. */
    public void onRefreshLayoutShowControl(int visibility) {
    }

    /** Questions were removed from the error book: the error-book screens keep the rest. */
    public void onRemovedQuestionSuccess(boolean isShow) {
        resetWrongQuestions(isShow);
        reloadWrongQuestions(isShow);
    }

    public void resetWrongQuestions(boolean isShow) {
    }

    public void reloadWrongQuestions(boolean isShow) {
    }
}
