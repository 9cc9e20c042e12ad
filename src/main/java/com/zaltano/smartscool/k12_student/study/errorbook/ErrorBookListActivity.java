/*
 * Shows the subjects that have wrong-answer records for one semester and lets the user switch
 * semesters or open a subject. initView reads the semester list from shared preferences, picks the
 * current semester and builds the semester popup before any data is shown. loadData sends that
 * semester's year and term ids to the presenter, and showSubjects puts the returned subjects into
 * the shared mDatas list. Picking a semester in the popup saves it, refreshes the list and
 * re-highlights the grid. Tapping a subject opens SubjectErrorBookActivity.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import app.adapter.ErrorSubjectAdapter;

import app.databinding.ErrorBookListActivityBinding;
import app.databinding.SelectItemPopupBinding;

import java.io.Serializable;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ErrorBookListActivity extends PullToRefreshActivity<ErrorBookPresent, BaseListResponse<ErrorSubjectDetial>, ErrorSubjectDetial, ErrorBookListActivityBinding> implements View.OnClickListener {
    private PopupWindow semesterPopup;
    private SemesterAdapter semesterAdapter;
    private UserDataBean.ListBean currentSemester;
    private List<UserDataBean.ListBean> semesterList;
    /**
     * Expects the clicked row's tag to hold its ErrorSubjectDetial. It passes the semester, the
     * tapped subject and the whole subject list, so the next screen gets every subject, not just
     * one.
     */
    public android.view.View.OnClickListener itemClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ErrorSubjectDetial bean = (ErrorSubjectDetial) v.getTag();
            Intent intent = new Intent(mActivity, SubjectErrorBookActivity.class);
            intent.putExtra("semester", currentSemester);
            intent.putExtra("subjectError", bean);
            intent.putExtra("subjectList", (Serializable)mDatas);
            startActivity(intent);
        }
    };

    @Override
    public ErrorBookPresent providePresent() {
        return new ErrorBookPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        getContentViewBinding().imageView.setOnClickListener(this);
        getContentViewBinding().titleText.setOnClickListener(this);
        // The list must be loaded before initPowindows, because SemesterAdapter is built on this
        // same list and semesterSelectListener indexes into it.
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        currentSemester = getCurrentListBean();
        initPowindows();
    }


    @Override
    public void loadData() {
        // 加载数据
        if (null != currentSemester) {
            getContentViewBinding().titleText.setText(currentSemester.getName());
            // The request is keyed only by the semester's year id and term id, so the title and
            // the data always come from the same currentSemester.
            TaskWrongListPresent.ErrorBookSubjectRequest request = new TaskWrongListPresent.ErrorBookSubjectRequest(currentSemester.getYearId(), currentSemester.getTermId());
            mPresent.getErrorBookSubjectList(ErrorBookListActivity.this, request);
        }
    }

    @Override
    public void onClick(View v) {
        // The back case simply leaves. The semester case turns the title green with the light
        // arrow and drops the popup below the divider; the popup's dismiss listener later undoes
        // both.
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_semester:
                getContentViewBinding().titleText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // arrow would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getContentViewBinding().titleText.setCompoundDrawables(null, null, drawable, null);
                if (semesterPopup != null) {
                    showAsDropDown(semesterPopup, getContentViewBinding().divider, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ErrorSubjectDetial> mDatas) {
        // Uses the field this.mDatas rather than the parameter, so the adapter shares the list
        // that showSubjects clears and refills.
        return new ErrorSubjectAdapter(mActivity, this.mDatas, R.layout.adapter_errorbook_list_layout, itemClickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_errorbook_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    private void initPowindows() {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_errorbook_semester_select_layout, null);
        // The popup covers the whole screen; the view_layout click handler below dismisses it.
        semesterPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        semesterPopup.setContentView(popView);
        semesterPopup.setFocusable(true);
        semesterPopup.setTouchable(true);
        semesterPopup.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup.
        semesterPopup.setBackgroundDrawable(new BitmapDrawable());
        semesterPopup.setAnimationStyle(R.style.choose_class_anim);
        popView.findViewById(R.id.view_layout).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                semesterPopup.dismiss();
            }
        });
        RecyclerView recyclerView = popView.findViewById(R.id.semester);
        // Semesters are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity,semesterList,R.layout.popwindows_item_select_layout,semesterSelectListener);
        recyclerView.setAdapter(semesterAdapter);
        semesterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal, so the title colour, the arrow and
                // backgroundAlpha(1.0f) are reset even when no semester was picked.
                backgroundAlpha(1.0f);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getContentViewBinding().titleText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                getContentViewBinding().titleText.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    public android.view.View.OnClickListener semesterSelectListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the adapter position set in setItemData. For example, tapping the third
            // cell gives index 2, which selects semesterList.get(2).
            int index = (int)v.getTag();
            currentSemester = semesterList.get(index);
            getContentViewBinding().titleText.setText(currentSemester.getName());
            saveCurrentSemester(currentSemester);
            // Refreshes the subject list for the new semester. notifyDataSetChanged then moves the
            // highlight, because setItemData compares each cell against currentSemester.
            onRefresh(getContentViewBinding().refreshLayout);
            semesterAdapter.notifyDataSetChanged();
            semesterPopup.dismiss();
        }
    };

    /**
     * Replaces the list instead of appending to it, so switching semesters drops the old subjects
     * before the refresh spinner is stopped.
     */
    public void showSubjects(List<ErrorSubjectDetial> subjectList) {
        showContentView();
        mDatas.clear();
        mDatas.addAll(subjectList);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    /**
     * An inner class, so each cell can read the activity's currentSemester when it is bound.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        /**
         * Holds only the binding of the row bound most recently.
         */
        public SelectItemPopupBinding itemBinding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> mDatas, int layoutId, android.view.View.OnClickListener onclickListener) {
            super(context, mDatas, layoutId, onclickListener);
        }
        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean bean) {
            itemBinding = (SelectItemPopupBinding)holder.getBinding();
            itemBinding.textView.setText(bean.getName());
            itemBinding.textView.setTag(position);
            itemBinding.textView.setOnClickListener(mOnClickListener);

            // Cells are matched by name, not by id. Every cell whose name equals the current
            // semester's name is highlighted, and none is highlighted while currentSemester is
            // null.
            if (null != currentSemester && currentSemester.getName().equals(bean.getName())) {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.textView.setTextColor(ErrorBookListActivity.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.textView.setTextColor(ErrorBookListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }
}
