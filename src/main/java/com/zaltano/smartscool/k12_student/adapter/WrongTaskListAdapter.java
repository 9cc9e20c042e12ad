/*
 * Binds each wrong-question task record to a list row and opens the error-book page for that task
 * when the row is tapped. The base adapter supplies the view holder, and setItemData casts its
 * binding to the task item layout, fills the text views from the bean and attaches a click
 * listener. The listener passes the job id, the current user id and the paper name as extras. When
 * the hosting context is the task list screen, the page is started for a result so that screen can
 * react on return; otherwise it is simply started.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionTaskListActivity;

import app.databinding.WrongQuestionTaskItemBinding;

import java.util.List;

public class WrongTaskListAdapter extends BaseRecyclerAdapter<TaskWrongBean> {

    /**
     * Holds the binding of the row bound most recently and is overwritten on every setItemData
     * call, so it refers to the current row only within that call.
     */
    private WrongQuestionTaskItemBinding itemBinding;

    public WrongTaskListAdapter(Context mContext, List<TaskWrongBean> mData, int resourceId) {
        super(mContext, mData, resourceId);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final TaskWrongBean bean) {
        itemBinding = (WrongQuestionTaskItemBinding) holder.getBinding();
        // On ink-screen devices the row container gets its own background drawable.
        if(ParamsKey.IS_INK_SCREEN){
            itemBinding.container.setBackgroundResource(R.drawable.task_item_msp_bg);
        }
        // Views are filled by position, not by their names: actionText shows the error total, date
        // the task name, score and questionCount the start and end times, note the creator, and
        // title the issue time followed by 下发. Appending "" turns the int into text, because
        // setText with an int would be read as a resource id.
        itemBinding.actionText.setText(bean.errorTotal + "");
        itemBinding.date.setText(bean.name);
        itemBinding.score.setText(DatetimeUtil.getFormatDatetime(bean.startTime, "M月dd日  H:mm"));
        itemBinding.questionCount.setText(DatetimeUtil.getFormatDatetime(bean.endTime, "M月dd日  H:mm"));
        itemBinding.note.setText(bean.createUserName);
        itemBinding.title.setText(DatetimeUtil.getFormatDatetime(bean.createTime, "M月dd日  H:mm") + "下发");
        itemBinding.subject.setText(bean.emendedCount + "道已订正");
        itemBinding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ErrorBookPadActivity.class);
                intent.putExtra("jobId", bean.jobId);
                intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                intent.putExtra("paperName", bean.name);
                // startActivityForResult is only available on an Activity, so the context type is
                // checked first; request code 200 lets the task list screen match the result it
                // gets back.
                if (mContext instanceof WrongQuestionTaskListActivity) {
                    ((WrongQuestionTaskListActivity) mContext).startActivityForResult(intent, 200);
                } else {
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
