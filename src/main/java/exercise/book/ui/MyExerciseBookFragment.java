/*
 * Shows the student's own answered questions for a chapter as a paged pull-to-refresh list, with a
 * summary header. The chapter comes from the host activity in initView, and loadData must not run
 * before that. Each loadData call sends two presenter requests: one for the current page of
 * answers and one for the chapter's answer summary. bindSummary writes the summary fields into the
 * header texts.
 */
package exercise.book.ui;

import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.k12_common.excerciseBook.adapter.ExerciseQuestionAdapter;
import com.k12_common.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.QuestionAnswerGeneralBean;
import com.zaltano.smartscool.k12_student.exerciseBook.ChapterDetailStudentActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.databinding.MyExerciseBookFragmentBinding;

import java.util.List;

/**
 * <p>Description：我的练习页面</p>
 */
public class MyExerciseBookFragment
    extends
    PullToRefreshFragment<ExerciseBookPresenter, BaseListResponse<TmtrixTestBookQuestionAnswerBean>, TmtrixTestBookQuestionAnswerBean, MyExerciseBookFragmentBinding> {

    /**
     * Taken from the host activity in initView; supplies both the chapter id and the book id for
     * both requests.
     */
    private BookTaskChapter bookTaskChapter;
    private ChapterDetailStudentActivity getChapterActivity(){
        return (ChapterDetailStudentActivity)mActivity;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TmtrixTestBookQuestionAnswerBean> data) {
        // The data argument is unused; the adapter wraps the base class's mDatas so paging updates
        // show up in it.
        return new ExerciseQuestionAdapter(mActivity,mDatas, R.layout.adapter_excercise_book_question_item,null);
    }


    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView(View fragmentRootView) {
        super.initView(fragmentRootView);
        bookTaskChapter = getChapterActivity().chapter;
        // Enables load-more; each further page calls loadData again, which also re-requests the
        // summary.
        setCanLoadMore(true);
    }

    @Override
    public void loadData() {
        // The list request is paged by mPage and mPageSize and scoped to user, chapter and book.
        ExerciseBookPresenter.ExerciseBookService.TestBookQuestionAnswerRequest request = new ExerciseBookPresenter.ExerciseBookService.TestBookQuestionAnswerRequest(mPage, mPageSize, MyApplication.getInstance().getUserIdString(), bookTaskChapter.tmatrixTestBookChapterId,bookTaskChapter.tmatrixTestBookId);
        mPresent.selectMyTmatrixTestBookQuestionAnswerList(request);
        // The summary request takes its arguments in user, book, chapter order, unlike the list
        // request above.
        ExerciseBookPresenter.ExerciseBookService.MyQuestionAnswerGeneral general = new ExerciseBookPresenter.ExerciseBookService.MyQuestionAnswerGeneral(MyApplication.getInstance().getUserIdString(),bookTaskChapter.tmatrixTestBookId,bookTaskChapter.tmatrixTestBookChapterId);
        mPresent.getMyQuestionAnswerGeneral(this, general);

    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_excercise_book_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }


    /**
     * bean must be non-null. Each call replaces all five header texts.
     */
    public void bindSummary(QuestionAnswerGeneralBean bean){
        // Concatenating with an empty string turns the count into text before it is shown.
        getContentViewBinding().textView1.setText(""+bean.getAnswerQuestionCount());
        // Shown as a denominator after the answered count, e.g. "12" then "/30".
        getContentViewBinding().textView5.setText("/"+bean.getQuestionCount());
        getContentViewBinding().textView2.setText(bean.getMyUseTime());
        getContentViewBinding().textView4.setText(bean.getMyAccuratePercent());
        getContentViewBinding().textView3.setText(""+bean.getMyErrorCount());
    }
}
