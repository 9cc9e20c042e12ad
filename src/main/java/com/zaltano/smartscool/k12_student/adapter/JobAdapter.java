/*
 * Binds each Job into a list row: status badge, resource kind, title and dates, the enter-button
 * label, and a countdown shown only in the last two hours before the deadline. Row taps go through
 * a click handler that looks up the listener when the tap happens, so a listener passed to the
 * constructor and one set later through setListener both reach rows that are already bound. The
 * public binding field is overwritten on every bind, so it only points at the most recently bound
 * row.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PaperJobListItemBinding;

import java.util.List;

public class JobAdapter extends BaseRecyclerAdapter<Job> {
    private ItemClickListener listener;
    public PaperJobListItemBinding binding;
    private View.OnClickListener clickListener;
    /**
     * Static accessor called from inside the anonymous click handler; it reads the field at call
     * time instead of capturing a value at bind time.
     */
    public static ItemClickListener getListener(JobAdapter jobAdapter) {
        return jobAdapter.listener;
    }
    @Override
    public void setItemData(BaseViewHolder holder, int position, Job item) {
        Job.JobBean time=item.getJobBean();
        // The holder's binding must be a PaperJobListItemBinding, or the cast throws
        // ClassCastException.
        binding= (PaperJobListItemBinding) holder.getBinding();
        Job data=item;
        // A new listener per bind captures this row's position and Job, so a recycled row reports
        // the item it currently shows.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JobAdapter.getListener(JobAdapter.this) != null) {
                    JobAdapter.getListener(JobAdapter.this).onItemClick(v,position,data);
                }
            }
        });
        // The unread marker is hidden only when hasRead is exactly 1; any other value shows it.
        binding.readTipView.setVisibility( item.hasRead==1?View.GONE:View.VISIBLE);
        // finishState must be non-null, because a switch on a null String throws
        // NullPointerException. Unmatched values leave the label as it was. noBegin and end share
        // the grey outline, and begin uses blue.
        switch (item.finishState){
            case "noBegin":
                //未开始
                binding.teachingSessionView.setText("未开始" );
                binding.teachingSessionView.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
                break;
            case "begin":
                //正在进行
                binding.teachingSessionView.setText("正在进行" );
                binding.teachingSessionView.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_blue_0);
                break;
            case "end":
                //已结束
                binding.teachingSessionView.setText("已结束" );
                binding.teachingSessionView.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
                break;
        }
        // Type codes t, c and m set the kind label, and the same null rule applies; other codes
        // leave the label unchanged.
        switch (item.getType()){
            case "t"://练习
                binding.publishTimeView.setText("练习" );
                break;
            case "c"://课件
                binding.publishTimeView.setText("课件");
                break;
            case "m"://微课
                binding.publishTimeView.setText("微课");

                break;

        }

        if (item.getJobBean()!= null) {
            binding.titleView.setText(item.getJobBean().getName());
            binding.stateView.setText(
                       DatetimeUtil.getFormatDatetime(item.getJobBean().getCreateTime(), "yyyy年MM月dd日 HH:mm 下发"));
            binding.periodView.setText(
                    String.format("%s%s",
                            DatetimeUtil.getFormatDatetime(item.getJobBean().getStartTime(), "yyyy年MM月dd日 HH:mm - "),
                            DatetimeUtil.getFormatDatetime(item.getJobBean().getEndTime(), "yyyy年MM月dd日 HH:mm")));
            // periodType sets the lesson-phase label only for a, b and i.
            switch (item.getJobBean().getPeriodType()) {
                case "a":
                    // 课后
                    binding.typeView.setText("课后");
                    break;
                case "b":
                    // 课前
                    binding.typeView.setText("课前");
                    break;
                case "i":
                    // 课中
                    binding.typeView.setText("课中");
                    break;
            }
        }
        // The resource bean is built only when the job carries a file, and the non-paper branch
        // below uses it only to decide whether the item can be played.
        SmartResourceBean smartResourceBean = null;

        if (item.getFileBean() != null) {
            smartResourceBean = item.formatToSmartBean();
        }
        // Papers take their button label from three answer states. Other items only distinguish
        // begin, where playable media gets a play label instead of a read label, and stop.
        if (item.isPaper()) {//如果是试卷
            if ("beginAnswer".equals(item.isAllowDoPaper())) {//开始答题
                //开始答题
                binding.enterButton.setText("开始答题");
            }else if ("continueAnswer".equals(item.isAllowDoPaper())) {//继续答题
                //继续答题
                binding.enterButton.setText("继续答题");
            }else if ("stopAnswer".equals(item.isAllowDoPaper())) {//停止答题
                //停止答题
                binding.enterButton.setText("查看结果");
            }
        }else {
            if("beginAnswer".equals(item.isAllowDoPaper())){
                //可播放时显示开始播放，否则显示开始阅读
                if (smartResourceBean != null && smartResourceBean.isCanPlay()) {
                    binding.enterButton.setText("开始播放");
                } else {
                    binding.enterButton.setText("开始阅读");
                }
            }else if("stopAnswer".equals(item.isAllowDoPaper())){
                //停止答题
                binding.enterButton.setText("查看结果");
            }
        }
        //距离作业结束的剩余时间

        long l = time == null ? 0 : time.getEndTime() - System.currentTimeMillis();
        // l is the number of milliseconds left before the deadline, and 60*60*2*1000 is two hours,
        // 7,200,000 ms. Example: an end time 90 minutes ahead gives l = 5,400,000, so the row
        // shows secondToTime(5400). A null JobBean gives l = 0 and hides the countdown, as do a
        // past deadline and a stopped item.
        if (l <= 60*60*2*1000 && l > 0&&
                item.isAllowDoPaper() !=null
                && !"stopAnswer".equals(item.isAllowDoPaper())
        ) {
            binding.remainTimeView.setVisibility(View.VISIBLE);
            binding.remainTimeView.setText("距离作业结束剩余："+DatetimeUtil.secondToTime(l/1000));
        }else{
            binding.remainTimeView.setVisibility(View.GONE);
        }

    }


    /**
     * The listener may be null; taps are then ignored until setListener supplies one.
     */
    public JobAdapter(Context mContext, List<Job> mList, int layoutId, ItemClickListener listener) {
        super(mContext, mList, layoutId);
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position, Job job);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
