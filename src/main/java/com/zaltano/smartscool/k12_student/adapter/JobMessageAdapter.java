/*
 * Binds each Job into a message row showing an unread icon, the creation time, a sentence built
 * from the sender name, a type label and the job name, an answer-status badge, and a countdown
 * that appears only in the last two hours before the end time. Taps on the row's content area go
 * to the listener given in the constructor, with the row position and the Job.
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

import app.databinding.StudyMessageItemBinding;

import java.util.List;

public class JobMessageAdapter extends BaseRecyclerAdapter<Job> {

    /**
     * Holds only the binding of the row bound most recently, because setItemData overwrites it on
     * every bind.
     */
    private StudyMessageItemBinding binding;

    public OnItemClickListener itemClickListener;

    public JobMessageAdapter(Context context, List<Job> mDataList, int layoutResId, OnItemClickListener listener) {
        super(context, mDataList, layoutResId);
        this.itemClickListener = listener;
    }

    /**
     * Maps the data type code to a label: "t" gives 作业, "c" gives 课件, "m" gives 微课, and any other
     * value gives 任务. Because each comparison is called on the literal, a null type also gives 任务.
     */
    private String  getTypeLabel(Job.JobBean jobBean){
        String uploadType = "任务" ;
        if("t".equals(jobBean.getDataType())){
            uploadType = "作业";

        }else if("c".equals(jobBean.getDataType())){
            uploadType = "课件";

        }else if("m".equals(jobBean.getDataType())){
            uploadType = "微课";
        }

        return uploadType;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Job job) {

        Job.JobBean jobBean = job.getJobBean();
        binding = (StudyMessageItemBinding) holder.getBinding();
        // Only hasRead == 1 hides the unread icon, and any other value shows it. INVISIBLE keeps
        // the icon's space so the row layout does not shift.
        if(job.hasRead==1){
            binding.iconImage.setVisibility(View.INVISIBLE);
        }else {
            binding.iconImage.setVisibility(View.VISIBLE);
        }
        //1.时间
        binding.statusText.setText(DatetimeUtil.toHMWeekday(jobBean.getCreateTime()));

        //3.标题
        binding.nameText.setText(String.format("%s老师下发了%s <%s>", job.sentUserName,getTypeLabel(jobBean), jobBean.getName()));
        binding.contentText.setText(DatetimeUtil.getFormatDatetime(jobBean.getCreateTime(),"yyyy-MM-dd HH:mm"));

        //学生端是否可以做试卷状态判断
        if(job.isAllowDoPaper()!=null&&!job.isAllowDoPaper().isEmpty()){
            binding.countText.setVisibility(View.VISIBLE);
            if("stopAnswer".equals(job.isAllowDoPaper())){
                binding.countText.setText("已结束");
                binding.countText.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
                binding.countText.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            }else {
                binding.countText.setText("进行中");
                binding.countText.setBackgroundColor(Color.parseColor("#def8e4"));
                binding.countText.setTextColor(mContext.getResources().getColor(R.color.g2));
            }
        }else {
            binding.countText.setVisibility(View.GONE);

        }

        //按截止时间显示
        long overMillis = jobBean.getEndTime()-System.currentTimeMillis();
        // The window is 2*3600*1000 = 7,200,000 ms, which fits in an int. For example, an end time
        // 90 minutes away gives overMillis = 5,400,000, so the countdown shows secondToTime(5400).
        // An end time already passed, a null status or "stopAnswer" hides it.
        if(overMillis<=2*3600*1000&&overMillis>0&&job.isAllowDoPaper()!=null&&!"stopAnswer".equals(job.isAllowDoPaper())){
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("距离作业结束剩余："+ DatetimeUtil.secondToTime(overMillis/1000));
        }else {
            binding.titleText.setVisibility(View.GONE);

        }

        // The listener is reset on every bind, so the position and job it captures belong to the
        // row currently shown.
        binding.contentLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, job);
                }
            }
        });

    }

}
