/*
 * Pull-to-refresh list of test-book question answers shown with ExerciseQuestionAdapter, for a
 * chapter and class passed in the starting intent. initView reads both extras, enables load-more
 * and calls setData; loadData issues no request.
 */
package com.zaltano.smartscool.k12_student.exerciseBook;

import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.k12_common.excerciseBook.adapter.ExerciseQuestionAdapter;
import com.k12_common.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.databinding.ActivityBookWeakPointDetailBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public  class BookWeakPointDetailActivity extends PullToRefreshActivity <
        ExerciseBookPresenter,
        BaseListResponse<TmtrixTestBookQuestionAnswerBean>,
        TmtrixTestBookQuestionAnswerBean,
        ActivityBookWeakPointDetailBinding> {


    private BookTaskChapter bookChapter;
    private ClassListResponse.DataBean.ClassListBean currentClass;


    /**
     * Handles taps on the three question-row ids; the row's question comes from tag_question and
     * its index from tag_index, which must hold an Integer because of the unboxing cast.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TmtrixTestBookQuestionAnswerBean question = (TmtrixTestBookQuestionAnswerBean) v.getTag(R.id.tag_question);
            List list = new ArrayList();
            int pos = 0;
            int id = v.getId();
            if (id == R.id.ll_child_question_title || id == R.id.ll_choice || id == R.id.ll_question_title) {
                list.add(question);
                pos = (Integer) v.getTag(R.id.tag_index);
            }


        }
    };

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartRefreshLayout;

    }

    @Override
    public int getTopbarViewId(){
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId(){
        return R.layout.activity_book_weak_point_detail;
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        // Extras are read here, after super.initView has run; a missing extra leaves the field
        // null.
        bookChapter = (BookTaskChapter) getIntent().getSerializableExtra("bookChapter");
        currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentClass");
        setCanLoadMore(true);
        setData();
    }

    @Override
    public void loadData() {

    }

    /**
     * Builds over the inherited mDatas field, not the mdatas argument, and hands itemClickListener
     * to the adapter for row taps.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(final List<TmtrixTestBookQuestionAnswerBean> mdatas) {
        return new ExerciseQuestionAdapter(mActivity, mDatas, R.layout.adapter_excercise_book_question_item,itemClickListener);
    }


    private void setData() {

    }





}
