/*
 * Lists the selected subject's wrong-answer tasks page by page and lets the student open, correct,
 * or add each task to a basket. loadData reads the subject and semester from the hosting
 * SubjectErrorBookActivity and asks TaskWrongListPresent for the current page. Each row click
 * stores the clicked TaskWrongBean in wrongBean, and the option popup's buttons later read that
 * field, so the popup acts on the last row tapped. addBasketSuccess hands the new basket count
 * back to the host activity.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.ErrorTaskListAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class ErrorTaskListFragment extends PullToRefreshFragment<TaskWrongListPresent, BaseListResponse<TaskWrongBean>, TaskWrongBean, BaseRefreshActivityBinding> implements TaskWrongListPresent.TaskWrongListView, EasyPopup.OnViewListener {
    ErrorSubjectDetial currentSubject;
    UserDataBean.ListBean currentSemester;
    private EasyPopup mPopupWindow;
    /**
     * Set on every row click and read by the popup buttons; it stays null until the first click,
     * which is why the popup handlers check it.
     */
    private TaskWrongBean wrongBean;

    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<TaskWrongBean> mDatas) {
        // Builds the adapter over the fragment's own mDatas field rather than the parameter, and
        // gives it mOnClickListener so each row's views report clicks here with the bean as their
        // tag.
        return new ErrorTaskListAdapter(mActivity, this.mDatas, R.layout.adapter_error_task_list_layout, mOnClickListener);
    }

    @Override
    protected TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Enables paging so loadData can run with later values of mPage; the popup is built once
        // here, so its button listeners are wired a single time.
        setCanLoadMore(true);
        initPowindows();
    }

    @Override
    protected void setItemDecoration() {

    }


    @Override
    protected void loadData() {
        // Both casts assume the host is SubjectErrorBookActivity, and any other host throws
        // ClassCastException. If either selection is null, no request is sent and the list stays
        // as it was.
        currentSubject = ((SubjectErrorBookActivity) mActivity).selectedSubject;
        currentSemester = ((SubjectErrorBookActivity) getActivity()).semester;
        if (currentSemester == null || currentSubject == null) {
            return;
        }
        mPresent.getTaskWrongList(currentSubject.subjectId, mPage, mPageSize, currentSemester.getYearId(), currentSemester.getTermId());
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag carries the row's TaskWrongBean; it is saved before the switch so the popup
            // opened by the option button can use it afterwards.
            wrongBean = (TaskWrongBean) v.getTag();
            switch (v.getId()) {
                case R.id.itemView:
                    Intent intent = new Intent(mActivity, VerticalWrongQuestionActivity.class);
                    intent.putExtra("jobId", wrongBean.jobId);
                    intent.putExtra("paperName", wrongBean.name);
                    intent.putExtra("subject", currentSubject);
                    intent.putExtra("semester", currentSemester);
                    // Opens the question view with request code 200, passing the task's jobId and
                    // name plus the current subject and semester.
                    startActivityForResult(intent, 200);
                    break;
                case R.id.option:
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int y = location[1];
                    int h = getResources().getDisplayMetrics().heightPixels;
                    // Anchors the popup differently depending on which half of the screen the
                    // button is in. On a 2000 px screen, a button at y = 1200 exceeds 1000 and
                    // takes the first call, while one at y = 400 takes the second.
                    if (y > h / 2) {
                        mPopupWindow.showAtAnchorView(v, 1, 1);
                    } else {
                        mPopupWindow.showAtAnchorView(v, 2, 1);
                    }
                    break;
                case R.id.tv_dingzheng:
                    Intent intent1 = new Intent(mActivity, ErrorBookPadActivity.class);
                    intent1.putExtra("jobId", wrongBean.jobId);
                    // The correction screen also needs the signed-in user's id, which is read from
                    // the application instance.
                    intent1.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent1.putExtra("paperName", wrongBean.name);
                    startActivityForResult(intent1, 200);
                    break;
            }
        }
    };

    private void initPowindows() {
        mPopupWindow = EasyPopup.create().setContext(mActivity)
                // 设置contentView
                .setContentView(R.layout.error_task_item_option_layout)
                // 设置焦点与外部事件
                .setFocusAndOutsideEnable(true)
                // 设置背景是否变暗
                .setBackgroundDimEnable(true)
                .setOnViewListener(this)
                // 应用
                .apply();
    }

    /**
     * EasyPopup calls this with the popup's content view. Both buttons dismiss the popup first and
     * then act on the task saved by the last row click.
     */
    @Override
    public void initViews(View view, EasyPopup easyPopup) {
        LinearLayout correct = view.findViewById(R.id.correct);
        correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (wrongBean != null) {
                    Intent intent = new Intent(mActivity, ErrorBookPadActivity.class);
                    intent.putExtra("jobId", wrongBean.jobId);
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", wrongBean.name);
                    startActivityForResult(intent, 200);
                }
            }
        });
        LinearLayout add = view.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (wrongBean != null) {
                    // Passes this fragment to the presenter together with the task's jobId and
                    // subjectId.
                    mPresent.addToBasketByErrorDataId(ErrorTaskListFragment.this, new TaskWrongListPresent.AddToBasketByErrorDataId(wrongBean.jobId,wrongBean.subjectId));
                }
            }
        });
    }

    /**
     * Forwards the basket count to the host activity; like loadData, it requires a
     * SubjectErrorBookActivity host.
     */
    public void addBasketSuccess(int courseCount){
        ((SubjectErrorBookActivity)mActivity).updateBasketCount(courseCount);
    }



    @Override
    protected int getTopbarViewId() {
        return 0;
    }
}
