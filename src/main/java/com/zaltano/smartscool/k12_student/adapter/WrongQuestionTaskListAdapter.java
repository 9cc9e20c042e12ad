/*
 * Binds one wrong-question task card: error count, task name, start, end and dispatch times, the
 * sender and the count of corrected questions. Tapping a card opens ErrorBookPadActivity for that
 * job, the current user and the paper name. Inside WrongQuestionTaskListActivity the screen is
 * started for a result with request code 200, so that screen can react on return; from any other
 * context it is started plainly. The constructor takes no click listener, because each card
 * handles its own click.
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
import com.zaltano.smartscool.k12_student.databinding.WrongQuestionTaskItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionTaskListActivity;

import java.util.List;

public class WrongQuestionTaskListAdapter extends BaseRecyclerAdapter<TaskWrongBean> {

    private WrongQuestionTaskItemBinding mBinding;

    public WrongQuestionTaskListAdapter(Context context, List<TaskWrongBean> beans, int layout) {
        super(context, beans, layout);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final TaskWrongBean taskWrongBean) {
        mBinding = (WrongQuestionTaskItemBinding) holder.getBinding();
        // On ink-screen devices the card gets a dedicated background; otherwise the layout's
        // background is kept.
        if (ParamsKey.IS_INK_SCREEN) {
            mBinding.llWrongQuestionItem.setBackgroundResource(R.drawable.task_item_msp_bg);
        }
        // Concatenating with "" turns the count into text; passing a bare int to setText would be
        // read as a string resource id.
        mBinding.tvWrongQuestionNo.setText("" + taskWrongBean.errorTotal);
        mBinding.tvJobDiscribe.setText(taskWrongBean.name);
        // All three times use the pattern "M月dd日  H:mm", with month and hour left unpadded.
        mBinding.tvJobStartTime.setText(DatetimeUtil.getFormatDatetime(taskWrongBean.startTime, "M月dd日  H:mm"));
        mBinding.tvJobEndTime.setText(DatetimeUtil.getFormatDatetime(taskWrongBean.endTime, "M月dd日  H:mm"));
        mBinding.tvSentUserName.setText(taskWrongBean.createUserName);
        mBinding.tvDispatchTime.setText(DatetimeUtil.getFormatDatetime(taskWrongBean.createTime, "M月dd日  H:mm") + "下发");
        mBinding.tvEmendedCount.setText(taskWrongBean.emendedCount + "道已订正");

        // The bean parameter is final so this listener can capture it; each bind replaces the
        // card's previous listener.
        mBinding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转错题本试卷页面
                Intent intent = new Intent(mContext, ErrorBookPadActivity.class);
                intent.putExtra("jobId", taskWrongBean.jobId);
                intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                intent.putExtra("paperName", taskWrongBean.name);
                if (mContext instanceof WrongQuestionTaskListActivity) {
                    ((WrongQuestionTaskListActivity) mContext).startActivityForResult(intent, 200);
                } else {
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
