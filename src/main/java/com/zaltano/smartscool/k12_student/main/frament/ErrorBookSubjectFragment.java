/*
 * Shows the student's error-book subjects for one semester in a pull-to-refresh list, with a popup
 * for choosing the semester. initView must run before loadData: it reads the stored semester list,
 * picks the current semester and builds the popup, and loadData needs that semester to build its
 * request. Picking a semester in the popup stores it, refreshes the subject list and re-highlights
 * the popup grid. Tapping a subject opens SubjectErrorBookActivity with the semester, the tapped
 * subject and the whole subject list.
 */
package com.zaltano.smartscool.k12_student.main.frament;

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
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zaltano.smartscool.k12_student.study.errorbook.SubjectErrorBookActivity;

import app.adapter.ErrorSubjectAdapter;
import app.databinding.ErrorBookListBinding;
import app.databinding.SelectItemPopupBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

public class ErrorBookSubjectFragment extends PullToRefreshFragment<ErrorBookPresent, BaseListResponse<ErrorSubjectDetial>,
        ErrorSubjectDetial, ErrorBookListBinding> implements View.OnClickListener {

    /**
     * SemesterAdapter is given this same list, so the position tag on each popup cell indexes
     * straight into it.
     */
    private List<UserDataBean.ListBean> semesters;
    /**
     * While this is null, loadData sends no request and no popup cell is highlighted.
     */
    private UserDataBean.ListBean currentSemester;
    private PopupWindow semesterPopup;
    private SemesterAdapter semesterAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_errorbook_list_layout2;
    }


    @Override
    public ErrorBookPresent providePresent() {
        return new ErrorBookPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setCanLoadMore(true);
        getContentViewBinding().titleText.setOnClickListener(this);
        // The semesters must be loaded and the current one chosen before initSemesterPopup,
        // because the adapter takes this list and highlights currentSemester the first time it
        // binds.
        semesters = SharedPrefsUserInfo.getInstance().getListBeans();
        currentSemester = getCurrentListBean();
        initSemesterPopup();
    }

    @Override
    public void loadData() {
        if (currentSemester != null) {
            getContentViewBinding().titleText.setText(currentSemester.getName());
            // The request carries only the year id and term id of the chosen semester.
            mPresent.getErrorBookSubjectList(this, new TaskWrongListPresent.ErrorBookSubjectRequest(currentSemester.getYearId(), currentSemester.getTermId()));
        }
    }

    private void initSemesterPopup() {
        LayoutInflater inflaterClass = LayoutInflater.from(mActivity);
        // The layout is inflated with no parent, so the popup's own MATCH_PARENT size on the next
        // line decides its size.
        View popupWindowView = inflaterClass.inflate(R.layout.popwindow_errorbook_semester_select_layout, null);
        semesterPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        semesterPopup.setContentView(popupWindowView);
        semesterPopup.setFocusable(true);
        semesterPopup.setTouchable(true);
        semesterPopup.setOutsideTouchable(true);
        // Giving the popup a non-null background lets outside touches and the back key dismiss it
        // on older Android versions.
        semesterPopup.setBackgroundDrawable(new BitmapDrawable());
        semesterPopup.setAnimationStyle(R.style.choose_class_anim);
        // A tap on this part of the popup layout closes the popup without changing the semester.
        popupWindowView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                semesterPopup.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) popupWindowView.findViewById(R.id.semester);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity, semesters, R.layout.popwindows_item_select_layout, this);
        recyclerView.setAdapter(semesterAdapter);
        // Undoes the opening style that onClick applies: full background alpha, the normal arrow
        // and black title text. This runs on every dismissal, including the one after a semester
        // is picked.
        semesterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getContentViewBinding().titleText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                getContentViewBinding().titleText.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_semester) {
            getContentViewBinding().titleText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
            // setCompoundDrawables draws the drawable at its current bounds, so the bounds must be
            // set first or the arrow does not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            getContentViewBinding().titleText.setCompoundDrawables(null, null, drawable, null);
            if (semesterPopup != null) {
                showAsDropDown(semesterPopup, getContentViewBinding().dividerView, 0, 0);
            }

        } else if (id == R.id.text) {//切换学段
            // setItemData stores the adapter position in this tag, so tapping the second cell
            // gives 1 and selects semesters.get(1).
            int position = (int) v.getTag();
            currentSemester = semesters.get(position);
            getContentViewBinding().titleText.setText(currentSemester.getName());
            saveCurrentSemester(currentSemester);
            // The refresh runs for the new semester because currentSemester was reassigned just
            // above.
            onRefresh(getContentViewBinding().refreshLayout);
            // Rebinding the cells after currentSemester changes moves the highlight to the new
            // choice.
            semesterAdapter.notifyDataSetChanged();
            semesterPopup.dismiss();
        } else if (id == R.id.itemView) {//学科
            // The cast assumes the subject adapter stores an ErrorSubjectDetial in this view's
            // tag. Any other tag type throws ClassCastException.
            ErrorSubjectDetial errorSubjectDetial = (ErrorSubjectDetial) v.getTag();
            Intent intent = new Intent(mActivity, SubjectErrorBookActivity.class);
            intent.putExtra("semester", currentSemester);
            intent.putExtra("subjectError", errorSubjectDetial);
            // The cast only succeeds if the runtime list type is Serializable, for example
            // ArrayList.
            intent.putExtra("subjectList", (Serializable) mDatas);
            startActivity(intent);
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ErrorSubjectDetial> mDatas) {
        // The parameter is ignored and the field is passed instead, so the adapter shares the same
        // list that showSubjectList refills in place.
        return new ErrorSubjectAdapter(mActivity, this.mDatas, R.layout.adapter_errorbook_list_layout, this);
    }

    /**
     * Left empty so the subject list gets no item decoration.
     */
    @Override
    public void setItemDecoration() {

    }

    /**
     * Fills the shared list in place rather than replacing it, so the adapter built in setAdapter
     * sees the new items. It then ends the refresh animation.
     */
    public void showSubjectList(List<ErrorSubjectDetial> mDatas) {
        showContentView();
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }


    /**
     * A non-static inner class, so it can read the fragment's currentSemester and resources while
     * binding.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        /**
         * Only the most recently bound cell's binding is kept here.
         */
        public SelectItemPopupBinding itemBinding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> mDatas, int itemResId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemResId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean data) {
            itemBinding = (SelectItemPopupBinding) holder.getBinding();
            itemBinding.textView.setText(data.getName());
            itemBinding.textView.setTag(position);
            itemBinding.textView.setOnClickListener(mOnClickListener);
            // highlight the semester that is currently selected
            if (currentSemester != null && currentSemester.getName().equals(data.getName())) {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.textView.setTextColor(ErrorBookSubjectFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.textView.setTextColor(ErrorBookSubjectFragment.this.getResources().getColor(R.color.black2));
            }

        }
    }
}
