/*
 * Lists the student's error-paper tasks for the subject and semester selected in
 * SubjectErrorBookActivity, using paged pull-to-refresh loading. Tapping a row opens
 * ErrorBookTestActivity for that task's errorJobId. Tapping its option button instead shows a
 * popup with redo and delete actions. Redo either opens the test or asks MyPaperTaskPresent to
 * reset the job, and delete asks for confirmation before calling the presenter. The position and
 * selectedTask fields hold the last clicked row, and the popup buttons, startErrorTest and
 * removeItemAndRefresh all read them, so each of these must follow a row click.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;
import com.zaltano.smartscool.k12_student.paper.ErrorBookTestActivity;
import com.zaltano.smartscool.k12_student.presenter.MyPaperTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import app.adapter.PaperTaskAdapter;

import java.util.List;

public class ErrorPaperTaskFragment extends PullToRefreshFragment<MyPaperTaskPresent, BaseListResponse<MyPaperTask>, MyPaperTask, BaseRefreshActivityBinding> implements com.zyyoona7.popup.EasyPopup.OnViewListener {
    public com.zaltano.acc369common.model.smartbean.UserDataBean.ListBean semester;
    public ErrorSubjectDetial subject;
    private com.zyyoona7.popup.EasyPopup optionPopup;
    /**
     * Index in mDatas of the last clicked row, set from its tag_index tag. removeItemAndRefresh
     * uses it.
     */
    private int position;
    /**
     * Task of the last clicked row, set from its tag_question tag and read by the popup actions.
     */
    private MyPaperTask selectedTask;

    @Override
    public MyPaperTaskPresent providePresent() {
        return new MyPaperTaskPresent(mActivity);
    }


    @Override
    public void setItemDecoration() {

    }


    @Override
    public BaseRecyclerAdapter setAdapter(List<MyPaperTask> list) {
        // Rows are bound to mDatas and to itemClickListener. The listener expects every clickable
        // view to carry tag_index and tag_question.
        return new PaperTaskAdapter(mActivity, mDatas, R.layout.adapter_mypaper_task_list_layout, itemClickListener);
    }


    /**
     * Triggers a list refresh first, then opens the test for the task chosen by the last click.
     */
    public void startErrorTest() {
        onRefresh();
        Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
        intent.putExtra("jobId", selectedTask.errorJobId);
        intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
        intent.putExtra("paperName", selectedTask.paperName);
        startActivity(intent);
    }


    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both tags are read on every click, before the id switch, so they are set even when
            // the option popup is the one that uses them.
            position = (Integer) v.getTag(R.id.tag_index);
            selectedTask = (MyPaperTask) v.getTag(R.id.tag_question);
            switch (v.getId()) {
                case R.id.itemView:
                    Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
                    intent.putExtra("jobId", selectedTask.errorJobId);
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", selectedTask.paperName);
                    startActivity(intent);
                    break;
                case R.id.option:
                    TextView tvRedo = optionPopup.getContentView().findViewById(R.id.tv_redo);
                    // The label follows the same finishState "u" test as the redo handler, so the
                    // text matches what the button will do.
                    tvRedo.setText("u".equals(selectedTask.finishState) ? "去作答" : "试题重做");
                    // item receives the view's screen x and y. On a 1920-pixel-tall screen, a
                    // button at y = 1200 is past 960 and takes the first branch, while one at y =
                    // 400 takes the second.
                    int item[] = new int[2];
                    v.getLocationOnScreen(item);
                    // show the popup above the item in the lower half of the screen, below it otherwise
                    if (item[1] > getResources().getDisplayMetrics().heightPixels / 2) {
                        optionPopup.showAtAnchorView(v, 1, 1);
                    } else {
                        optionPopup.showAtAnchorView(v, 2, 1);
                    }

                    break;
            }


        }
    };

    /**
     * Removes the task at the position saved by the last click and redraws the whole list. When
     * that leaves mDatas empty, the empty view is shown.
     */
    public void removeItemAndRefresh() {
        mDatas.remove(position);
        mAdapter.notifyDataSetChanged();
        if (CollectionUtil.isEmpty(mDatas)) {
            mRecyclerView.showEmptyView();
        }

    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // Load-more is enabled, so loadData's request carries the current mPage and mPageSize.
        setCanLoadMore(true);
        // The popup is created here, before any option click can show it.
        initOptionPopup();
    }

    @Override
    public void loadData() {
        // The host is cast to SubjectErrorBookActivity without a type check.
        subject = ((SubjectErrorBookActivity) mActivity).selectedSubject;
        semester = ((SubjectErrorBookActivity) getActivity()).semester;
        // No request is sent until both subject and semester are available.
        if (semester != null && subject != null) {
            mPresent.queryStudentErrorJobList(new TaskWrongListPresent.TaskWrongListRequestBean(subject.subjectId, mPage, mPageSize, semester.getYearId(), semester.getTermId()));
        }
    }

    /**
     * The popup is built once in initView. Its buttons are wired in initViews.
     */
    private void initOptionPopup() {
        // setOnViewListener(this) makes EasyPopup call initViews with the inflated content view,
        // which is where the redo and delete buttons get their handlers.
        optionPopup =
                com.zyyoona7.popup.EasyPopup.create()
                        .setContext(mActivity)
                        //设置 Layout
                        .setContentView(R.layout.mypaper_item_option_layout)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        //设置监听回调
                        .setOnViewListener(this)
                        .apply();
    }

    /**
     * Each popup button dismisses the popup before acting on selectedTask.
     */
    @Override
    public void initViews(View view, com.zyyoona7.popup.EasyPopup popup) {
        LinearLayout redo = view.findViewById(R.id.redo);
        redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionPopup.dismiss();
                // A finishState of "u" opens the test directly. Any other state asks the presenter
                // to redo the job first.
                if ("u".equals(selectedTask.finishState)) {
                    Intent intent = new Intent(mActivity, ErrorBookTestActivity.class);
                    intent.putExtra("jobId", selectedTask.errorJobId);
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", selectedTask.paperName);
                    startActivity(intent);
                } else {
                    // The fragment is passed as the callback target for the redo request, keyed by
                    // the task's errorJobId.
                    mPresent.redoErrorJob(ErrorPaperTaskFragment.this, new WrongQuestionPresent.WroneQuestionService.RedoErrorJobBean(selectedTask.errorJobId));
                }

            }
        });
        LinearLayout delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionPopup.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("是否把该任务移出我的组卷列表?");
                // The positive button ("我再想想") only closes the dialog. The delete runs from the
                // negative button ("是的").
                builder.setPositiveButton("我再想想", (dialog, which) -> dialog.dismiss());
                builder.setNegativeButton("是的", (dialog, which) -> {
                    dialog.dismiss();
                    // The delete request combines the subject, the semester's year and term, and
                    // the selected task's dataId.
                    mPresent.deleteStudentErrorPaper(ErrorPaperTaskFragment.this,
                            new com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent.TaskWrongListRequestBean(subject.subjectId, semester.getYearId(), semester.getTermId(), selectedTask.dataId));
                });
                builder.create().show();

            }
        });
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }
}
