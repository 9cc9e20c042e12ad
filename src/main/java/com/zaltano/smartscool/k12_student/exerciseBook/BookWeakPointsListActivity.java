/*
 * Shows a list of weak knowledge points that comes ready-made in the launching intent, so nothing
 * is fetched. initView reads the list from the "list" extra. loadData copies it into the adapter's
 * data list and ends the refresh at once. The inner adapter binds each point's name, question
 * count and accuracy to a row and tags the row with its bean. The shared itemClickListener reads
 * that tag back and opens BookWeakPointDetailActivity with it. initView has to fill weakPoints
 * before loadData runs.
 */
package com.zaltano.smartscool.k12_student.exerciseBook;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.k12_common.excerciseBook.bean.BookOverViewBean;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.databinding.BookWeakpointListItemLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 薄弱知识点列表
 */
public class BookWeakPointsListActivity extends PullToRefreshActivity<ExerciseBookPresenter, BaseListResponse<BookOverViewBean.WeakKnowledgeBean>, BookOverViewBean.WeakKnowledgeBean, BaseRefreshActivityBinding> {

    /**
     * Snapshot taken from the intent; every pull-to-refresh reloads this same list, so refreshing
     * never shows newer data.
     */
    private List<BookOverViewBean.WeakKnowledgeBean> weakPoints;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    /**
     * Left empty, so rows get no extra item decoration.
     */
    @Override
    public void setItemDecoration() {

    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "薄弱知识点分析");

        // Unchecked cast of the serialized extra; if the extra is missing, this stays null and
        // loadData would hand null to addAll.
        weakPoints = (List<BookOverViewBean.WeakKnowledgeBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void loadData() {
        // Clearing first keeps repeated refreshes from appending the same points a second time.
        mDatas.clear();
        mDatas.addAll(weakPoints); // into the list the adapter was given
        // No request is in flight, so the refresh indicator is closed right away.
        getContentViewBinding().smartLayout.finishRefresh();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<BookOverViewBean.WeakKnowledgeBean> datalist) {
        // itemClickListener is handed to the adapter, which attaches it to each row in
        // setItemData.
        return new WeakPointAdapter(mActivity, datalist,R.layout.book_weakpoint_list_item_layout,itemClickListener);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This works because setItemData stored the row's bean as the view tag.
            BookOverViewBean.WeakKnowledgeBean bean = (BookOverViewBean.WeakKnowledgeBean) v.getTag();
            Intent intent = new Intent(mActivity, BookWeakPointDetailActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    };

    public class WeakPointAdapter extends BaseRecyclerAdapter<BookOverViewBean.WeakKnowledgeBean> {

        /**
         * Overwritten on every bind, so it only refers to the row bound last.
         */
        private BookWeakpointListItemLayoutBinding binding;

        public WeakPointAdapter(Context context, List<BookOverViewBean.WeakKnowledgeBean> mDatas, int mLayoutId, View.OnClickListener clickListener) {
            super(context, mDatas, mLayoutId, clickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, BookOverViewBean.WeakKnowledgeBean bean) {
            binding = (BookWeakpointListItemLayoutBinding)holder.getBinding();

            binding.tvTitle.setText(bean.knowledgeName);
            // %S upper-cases its argument, which leaves digits unchanged; a count of 12 becomes
            // "题目数：12".
            binding.tvQuestionCount.setText(String.format("题目数：%S", bean.questionCount + ""));
            binding.tvRightAccuracy.setText(bean.knowledgeAccurateRate);

            binding.rlItem.setOnClickListener(mOnClickListener);
            // The click listener reads this tag back to know which point was tapped.
            binding.rlItem.setTag(bean);


        }
    }
}
