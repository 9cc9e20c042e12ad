/*
 * Shows a paged, pull-to-refresh list of the student's wrong answers for the chapter held by the
 * host activity. The base class keeps the page state (mPage, mPageSize) and the shared mDatas
 * list, and calls loadData to fetch a page. onSuccess lets the base class handle the page, then
 * adds the total error count to a label. bookTaskChapter is set in initView and read in loadData,
 * so initView must have run before any load.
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
import com.zaltano.smartscool.k12_student.exerciseBook.ChapterDetailStudentActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.databinding.ErrorBookFragmentBinding;

import java.util.List;

/**
 * <p>Description：错题本界面</p>
 */
public class ErrorBookFragment
    extends
    PullToRefreshFragment<ExerciseBookPresenter, BaseListResponse<TmtrixTestBookQuestionAnswerBean>, TmtrixTestBookQuestionAnswerBean, ErrorBookFragmentBinding> {

    /**
     * Copied from the host activity in initView; null before that.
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
        // The adapter is built over the base class's mDatas, not the data argument, so it shows
        // whatever that shared list holds.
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
        // Turns on load-more, so scrolling past the end asks loadData for the next mPage.
        setCanLoadMore(true);
    }

    @Override
    public void loadData() {
        // The request carries the current page, page size, logged-in user id and chapter id; a
        // null bookTaskChapter here throws.
        ExerciseBookPresenter.ExerciseBookService.BookErrorQuestionAnswerListRequst requst = new ExerciseBookPresenter.ExerciseBookService.BookErrorQuestionAnswerListRequst(mPage, mPageSize, MyApplication.getInstance().getUserIdString(), bookTaskChapter.tmatrixTestBookChapterId);
        mPresent.getMyTmatrixTestBookErrorQuestionAnswerListByStudent(requst);
    }


    /**
     * Left empty so no divider is added between question items.
     */
    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_excercise_errorbook_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public void onSuccess(BaseListResponse<TmtrixTestBookQuestionAnswerBean> data) {
        // super runs first so the list update happens before the label; total 7 gives "错题数: 7".
        super.onSuccess(data);
        getContentViewBinding().emptyText.setText("错题数: "+ data.total);
    }
}
