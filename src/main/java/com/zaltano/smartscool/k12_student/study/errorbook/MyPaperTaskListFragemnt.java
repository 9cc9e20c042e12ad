/*
 * Lists the student's own assembled error papers for the current subject and semester page by
 * page, with actions to open, redo or delete each one. loadData asks MyPaperTaskPresent for the
 * current page. Each row click records the row's index and MyPaperTask in position and task, and
 * the option popup, the delete confirmation and both success callbacks later read those fields. A
 * redo either opens the test directly or first calls redoErrorJob on the presenter, after which
 * redoErrorJobSuccess reloads the list and opens the test. deletePaperSuccess removes the recorded
 * row locally instead of reloading.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.MyPaperAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;
import com.zaltano.smartscool.k12_student.paper.ErrorBookTestActivity;
import com.zaltano.smartscool.k12_student.presenter.MyPaperTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class MyPaperTaskListFragemnt extends PullToRefreshFragment<MyPaperTaskPresent, BaseListResponse<MyPaperTask>, MyPaperTask, BaseRefreshActivityBinding> implements EasyPopup.OnViewListener {

    ErrorSubjectDetial currentSubject;
    UserDataBean.ListBean currentSemester;
    private EasyPopup mPopupWindow;
    /**
     * task and position describe the last row clicked; every popup action and success callback
     * relies on them still pointing at that row.
     */
    private MyPaperTask task;
    private int position;

    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<MyPaperTask> mDatas) {
        // Builds the adapter over the fragment's own mDatas field rather than the parameter, with
        // mOnClickListener receiving the row clicks.
        return new MyPaperAdapter(mActivity, this.mDatas, R.layout.adapter_mypaper_task_list_layout, mOnClickListener);
    }

    @Override
    protected MyPaperTaskPresent providePresent() {
        return new MyPaperTaskPresent(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Enables paging; the shared popup is created once here, so its buttons are wired a single
        // time.
        setCanLoadMore(true);
        initPowindows();
    }

    @Override
    protected void setItemDecoration() {

    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows tag their views with both the index (tag_index) and the MyPaperTask
            // (tag_question); both are saved before branching so later actions can use them.
            position = (int) v.getTag(R.id.tag_index);
            task = (MyPaperTask) v.getTag(R.id.tag_question);
            switch (v.getId()) {
                // A plain row tap opens the test screen for the paper's errorJobId, without a
                // result code.
                case R.id.itemView:
                    Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
                    intent.putExtra("jobId", task.errorJobId);
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", task.paperName);
                    startActivity(intent);
                    break;
                case R.id.option:
                    // All rows share one popup, so the redo label is set again on each opening
                    // from the tapped task's finishState.
                    TextView redo = mPopupWindow.getContentView().findViewById(R.id.tv_redo);
                    redo.setText("u".equals(task.finishState) ? "去作答" : "试题重做");
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    int y = location[1];
                    int h = getResources().getDisplayMetrics().heightPixels;
                    // Uses the same placement rule by screen half. For example, y = 1500 on a 2400
                    // px screen is past 1200, so the first placement is used.
                    if (y > h / 2) {
                        mPopupWindow.showAtAnchorView(v, 1, 1);
                    } else {
                        mPopupWindow.showAtAnchorView(v, 2, 1);
                    }
                    break;
            }
        }
    };

    private void initPowindows() {
        mPopupWindow = (EasyPopup) EasyPopup.create().setContext(mActivity)
                // 设置contentView
                .setContentView(R.layout.mypaper_item_option_layout)
                // 设置焦点与外部事件
                .setFocusAndOutsideEnable(true)
                // 设置背景是否变暗
                .setBackgroundDimEnable(true)
                .setOnViewListener(this)
                // 应用
                .apply();
    }

    @Override
    protected void loadData() {
        // Reads currentSubject and currentSemester from the host, which must be a
        // SubjectErrorBookActivity; nothing is requested if either is null.
        currentSubject = ((SubjectErrorBookActivity) mActivity).currentSubject;
        currentSemester = ((SubjectErrorBookActivity) getActivity()).currentSemester;
        if (currentSemester == null || currentSubject == null) {
            return;
        }
        mPresent.queryStudentErrorJobList(new TaskWrongListPresent.TaskWrongListRequestBean(currentSubject.subjectId
                , mPage, mPageSize, currentSemester.getYearId(), currentSemester.getTermId()));
    }


    /**
     * The EasyPopup callback that wires the redo and delete buttons once. Both act on the task
     * recorded by the row click that opened the popup.
     */
    @Override
    public void initViews(View view, EasyPopup easyPopup) {
        LinearLayout correct = view.findViewById(R.id.redo);
        correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // When finishState equals "u", the test opens at once. Otherwise the presenter's
                // redoErrorJob runs first, and the test is opened from redoErrorJobSuccess.
                if ("u".equals(task.finishState)) {
                    Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
                    intent.putExtra("jobId", task.errorJobId);
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", task.paperName);
                    startActivity(intent);
                } else {
                    mPresent.redoErrorJob(MyPaperTaskListFragemnt.this, new WrongQuestionPresent.WroneQuestionService.RedoErrorJobBean(task.errorJobId));
                }
            }
        });
        LinearLayout delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("是否把该任务移出我的组卷列表?");
                // The positive button only closes the dialog; the removal request is sent from the
                // negative button.
                builder.setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("是的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The delete request carries the subject, year, term and the task's
                        // dataId; the list itself changes only in deletePaperSuccess.
                        mPresent.deleteStudentErrorPaper(MyPaperTaskListFragemnt.this,
                                new TaskWrongListPresent.TaskWrongListRequestBean(currentSubject.subjectId
                                        , currentSemester.getYearId(), currentSemester.getTermId(), task.dataId));
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Removes the row at the recorded position and redraws the whole list; if that was the last
     * row, the empty view is shown instead.
     */
    public void deletePaperSuccess() {
        mDatas.remove(position);
        mAdapter.notifyDataSetChanged();
        if (CollectionUtil.isEmpty(mDatas)){
            mRecyclerView.showEmptyView();
        }
    }

    /**
     * Calls onRefresh to reload the list, then opens the test for the same task, which must still
     * be the one chosen in the popup.
     */
    public void redoErrorJobSuccess() {
        onRefresh();
        Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
        intent.putExtra("jobId", task.errorJobId);
        intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
        intent.putExtra("paperName", task.paperName);
        startActivity(intent);
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }
}
