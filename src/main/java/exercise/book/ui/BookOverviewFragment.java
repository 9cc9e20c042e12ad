/*
 * Shows a chapter's answer summary for an exercise book and opens follow-up screens from it.
 * loadData builds a request from the current term and year plus the host activity's book and
 * chapter, and hands it to the presenter. bindOverview stores the returned bean and fills the
 * summary texts and progress ring. The stored bean is what onClick reads to open the weak-points
 * list. The fragment casts its host to ChapterDetailStudentActivity, so it only works inside that
 * activity.
 */
package exercise.book.ui;

import android.content.Intent;
import android.view.View;

import com.base.YsMvpBindingFragment;
import com.k12_common.excerciseBook.bean.BookOverViewBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.exerciseBook.BookWeakPointsListActivity;
import com.zaltano.smartscool.k12_student.exerciseBook.ChapterDetailStudentActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.databinding.BookOverviewBinding;

import java.io.Serializable;

/**
 * <p>Description：练习册概览页面</p>
 */
public class BookOverviewFragment extends YsMvpBindingFragment<ExerciseBookPresenter, BookOverviewBinding>
    implements View.OnClickListener {

    /**
     * Null until bindOverview runs; onClick checks for null before reading weakKnowledgeList from
     * it.
     */
    private BookOverViewBean overview;

    @Override
    public void initView(View fragmentRootView) {
        getContentViewBinding().contentLayout.setOnClickListener(this);
        getContentViewBinding().summaryLayout.setOnClickListener(this);
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_book_overview_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }






    /**
     * Without a current term/year entry no request is sent; the user only sees a toast and the
     * views keep their previous values.
     */
    @Override
    public void loadData() {
        UserDataBean.ListBean currentListBean = getCurrentListBean();
        if (currentListBean != null) {
            ExerciseBookPresenter.ExerciseBookService.TestBookQuestionAnswerRequest request = new ExerciseBookPresenter.ExerciseBookService.TestBookQuestionAnswerRequest();
            request.termId = currentListBean.getTermId();
            request.yearId = currentListBean.getYearId();
            // Book and chapter ids come from the host activity, so both book and chapter must
            // already be set there when loading starts.
            request.tmatrixTestBookId = getChapterActivity().book.tmatrixTestBookId;
            request.tmatrixTestBookChapterId =getChapterActivity().chapter.tmatrixTestBookChapterId;
            mPresent.getStudentTotalAnswerGeneral(this,request);
        }else{
            Toast("没有学年学期信息!");
        }
    }

    @Override
    public void onClick(View v) {
        // Drops a click that ButtonUtil reports as a repeat, so one tap cannot open the
        // weak-points screen twice.
        if(ButtonUtil.isRepeatClick()){
            return;
        }

        switch (v.getId()) {
            // 错题本
            case R.id.ll_error_count:
                // Jumps to the last tab of the host, e.g. with 3 fragments it selects index 2;
                // this relies on the error book being the final tab.
                getChapterActivity().tabLayout.setSelect(getChapterActivity().fragments.size()-1);
                break;
            // 薄弱知识点
            case R.id.ll_weak_points:
                // A null overview (no data bound yet) and an empty list both end in the "none yet"
                // toast instead of an empty screen.
                if (overview != null && !CollectionUtil.isEmpty(overview.weakKnowledgeList)) {
                    Intent intent = new Intent(mActivity, BookWeakPointsListActivity.class);
                    // The list goes into the intent as a Serializable extra under "list", so the
                    // runtime list type must be serializable or the cast fails.
                    intent.putExtra("list", (Serializable)overview.weakKnowledgeList);
                    startActivity(intent);
                } else {
                    Toast("暂无薄弱知识点");
                }
                break;
        }
    }

    /**
     * bean must be non-null, since every line dereferences it; calling again overwrites all fields
     * and the stored overview.
     */
    public void bindOverview(BookOverViewBean bean){
        this.overview = bean;
        getContentViewBinding().correctText.setText(bean.getMyWritingCount());
        // The "/" prefix makes this read as a denominator beside the written count, e.g. "/20".
        getContentViewBinding().dateText.setText("/"+bean.getQuestionCount());

        getContentViewBinding().durationText.setText(bean.getMyAccuratePercent());
        getContentViewBinding().scoreText.setText(bean.getAvgAccuratePercent());
        getContentViewBinding().highestText.setText(bean.getMaxAccuratePercent());

        getContentViewBinding().lowestText.setText(bean.getWeakCount());
        getContentViewBinding().noteText.setText(bean.getMyErrorCount());

        getContentViewBinding().wrongText.setText(bean.getMyUseTime());
        getContentViewBinding().percentText.setText(bean.getAvgUseTime());
        getContentViewBinding().totalText.setText(bean.getMycorrectCount());//正确数量
        getContentViewBinding().rankText.setText("/"+bean.getQuestionCount());

        // The ring's max is the question count and its sweep the written count, e.g. 20 questions
        // with 15 written fills three quarters. The max is set before the sweep value.
        getContentViewBinding().progressRing.setMax(bean.questionCount);
        getContentViewBinding().progressRing.setAnimDuration(500);
        getContentViewBinding().progressRing.setSweepValue(bean.myWritingCount);
        // Forces a redraw so the new max and sweep show at once.
        getContentViewBinding().progressRing.forceInvalidate();
    }

    /**
     * Unchecked cast; any other host activity throws ClassCastException here.
     */
    public ChapterDetailStudentActivity getChapterActivity(){
        return (ChapterDetailStudentActivity) mActivity;
    }


}
