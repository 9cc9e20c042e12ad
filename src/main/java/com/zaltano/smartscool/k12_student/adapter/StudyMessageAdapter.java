/*
 * Binds one row per Job message. Each row shows an unread dot, the creation time as a weekday and
 * as a full timestamp, a sentence naming the teacher, the content kind and the title, an
 * answer-state badge, and a countdown when the end is less than two hours away. Taps on a row go
 * through NoDoubleClickListener to the listener passed to the constructor, along with that row's
 * position and job.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.StudyMessageItemBinding;

import java.util.List;

public class StudyMessageAdapter extends BaseRecyclerAdapter<Job> {
    OnItemClickListener messOnItemClickListener;
    /**
     * Overwritten on every bind, so it only refers to the current row while setItemData is
     * running.
     */
    private StudyMessageItemBinding studyMessageItemBinding;

    public StudyMessageAdapter(Context context, List<Job> list, int layoutId, OnItemClickListener messOnItemClickListener) {
        super(context, list, layoutId);
        this.messOnItemClickListener = messOnItemClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, Job job) {
        final Job.JobBean jobBean = job.getJobBean();
        if (job != null) {
            studyMessageItemBinding = (StudyMessageItemBinding) holder.getBinding();
            //未读显示红点
            studyMessageItemBinding.ivRedPoint.setVisibility(job.hasRead == 1 ? View.INVISIBLE : View.VISIBLE);
            //格式化时间为周一、周二、周三...
            String weekday = DatetimeUtil.toHMWeekday(jobBean.getCreateTime());
            studyMessageItemBinding.tvWeek.setText(weekday);

            //设置消息内容
            String content = String.format("%s老师下发了%s <%s>", job.sentUserName, getDataTypeName(jobBean), jobBean.getName());
            studyMessageItemBinding.tvContent.setText(content);

            //设置时间
            String dateTime = DatetimeUtil.getFormatDatetime(jobBean.getCreateTime(), "yyyy-MM-dd HH:mm");
            studyMessageItemBinding.tvDatetime.setText(dateTime);
            //作答状态
            if (job.isAllowDoPaper()!=null && !job.isAllowDoPaper().isEmpty()) {
                studyMessageItemBinding.tvTimeState.setVisibility(View.VISIBLE);
                if ("stopAnswer".equals(job.isAllowDoPaper())){
                    studyMessageItemBinding.tvTimeState.setText("已结束");
                    studyMessageItemBinding.tvTimeState.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                    studyMessageItemBinding.tvTimeState.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
                }
                else {
                    studyMessageItemBinding.tvTimeState.setText("进行中");
                    studyMessageItemBinding.tvTimeState.setBackgroundColor(Color.parseColor("#def8e4"));
                    studyMessageItemBinding.tvTimeState.setTextColor(mContext.getResources().getColor(R.color.g2));
                }
            } else {
                studyMessageItemBinding.tvTimeState.setVisibility(View.GONE);

            }
            // In milliseconds, and negative once the end time has passed.
            long remainTime = (jobBean.getEndTime()-System.currentTimeMillis());
            // The countdown shows only when 0 < remaining ≤ 7,200,000 ms and the state is non-null
            // and not "stopAnswer". For example, 90 minutes left shows secondToTime(5400).
            if ((remainTime<= 2 * 60 * 60 * 1000&&remainTime>0)&&(job.isAllowDoPaper()!=null&&!"stopAnswer".equals(job.isAllowDoPaper()))){
                studyMessageItemBinding.remainTime.setVisibility(View.VISIBLE);
                studyMessageItemBinding.remainTime.setText("距离作业结束剩余："+DatetimeUtil.secondToTime(remainTime/1000));
            }
            else {
                studyMessageItemBinding.remainTime.setVisibility(View.GONE);
            }

            // A new listener on each bind replaces the old one, so a tap reports the position and
            // job of the current bind.
            studyMessageItemBinding.llItem.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (messOnItemClickListener != null)
                        messOnItemClickListener.onItemClick(position, job);
                }
            });
        }
    }


    /**
     * Maps the codes "t", "c" and "m" to their labels; any other value, including null, falls
     * through to the generic task label.
     */
    private String getDataTypeName(Job.JobBean jobBean) {
        if ("t".equals(jobBean.getDataType())) {
            return "作业";
        } else if ("c".equals(jobBean.getDataType())) {
            return "课件";
        } else if ("m".equals(jobBean.getDataType())) {
            return "微课";
        } else {
            return "任务";
        }
    }


}
