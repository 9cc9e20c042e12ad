/*
 * Binds each Job to one list row showing its state, kind, title, times, teaching session, an
 * action label and a countdown. setItemData reads the job and its JobBean, maps short server codes
 * to Chinese labels, and picks the action text from isAllowDoPaper and, for non-paper jobs, from
 * whether the converted resource can play. Row taps go to the ItemViewClickListener given at
 * construction or later through setOnViewClickListener, together with the bound position and job.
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
import com.zaltano.smartscool.k12_student.databinding.AdapterBasePaperJobListItem2Binding;

import java.util.List;

public class BasePaperJobListAdapter extends BaseRecyclerAdapter<Job> {

    private View.OnClickListener mClick;
    /**
     * Reassigned on every bind, so it only refers to the most recently bound row.
     */
    AdapterBasePaperJobListItem2Binding mItemBinding;
    private ItemViewClickListener mItemViewClickListener;

    /**
     * The listener may be null; taps are then ignored until setOnViewClickListener supplies one.
     */
    public BasePaperJobListAdapter(Context context, List<Job> dataList, int layout, ItemViewClickListener listener) {
        super(context, dataList, layout);
        mItemViewClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final Job item) {
        Job.JobBean bean = item.getJobBean();
        mItemBinding = (AdapterBasePaperJobListItem2Binding) holder.getBinding();
        mItemBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemViewClickListener != null) {
                    mItemViewClickListener.onItemViewClick(v, position, item);
                }
            }
        });
        // The unread marker shows for any hasRead value other than 1.
        mItemBinding.readTip.setVisibility(item.hasRead== 1 ? View.GONE : View.VISIBLE);
        // The finishState codes noBegin, begin and end pick the label and a grey or blue outline
        // background; any other value leaves the view unchanged.
        switch (item.finishState) {
            case "noBegin"://未开始
                mItemBinding.state.setText("未开始");
                mItemBinding.state.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
                break;
            case "begin"://进行中
                mItemBinding.state.setText("正在进行");
                mItemBinding.state.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_blue_0);
                break;
            case "end"://已结束
                mItemBinding.state.setText("已结束");
                mItemBinding.state.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_grey_0);
            default:
                break;
        }
        // Type codes t, c and m become the labels for practice, courseware and micro-lesson.
        switch (item.getType()) {
            case "t":
                mItemBinding.type.setText("练习");
                break;
            case "c":
                mItemBinding.type.setText("课件");
                break;
            case "m":
                mItemBinding.type.setText("微课");
                break;
            default:
                break;
        }

        if (item.getJobBean() != null) {
            mItemBinding.title.setText(item.getJobBean().getName());
            mItemBinding.publishTime.setText(DatetimeUtil.getFormatDatetime(item.getJobBean().getCreateTime(), "yyyy年MM月dd日 HH:mm 下发"));
            // The period joins start and end; the start pattern already ends with the dash
            // separator.
            mItemBinding.period.setText(String.format("%s%s", DatetimeUtil.getFormatDatetime(item.getJobBean().getStartTime(), "yyyy年MM月dd日 HH:mm - "),
                    DatetimeUtil.getFormatDatetime(item.getJobBean().getEndTime(), "yyyy年MM月dd日 HH:mm")));
            // Period codes a, b and i mean after class, before class and during class.
            switch (item.getJobBean().getPeriodType()) {
                case "a":
                    mItemBinding.teachingSession.setText("课后");
                    break;
                case "b":
                    mItemBinding.teachingSession.setText("课前");
                    break;
                case "i":
                    mItemBinding.teachingSession.setText("课中");
                    break;
            }
        }
        // A resource bean is built only when the job has a file, so jobs without one fall to the
        // reading label.
        SmartResourceBean smartResourceBean = null;
        if (item.getFileBean() != null) {
            smartResourceBean = item.formatToSmartBean();
        }
        // Paper jobs can start, continue or view results; other jobs have no continue state, and a
        // playable resource turns the start text into a play label.
        if (item.isPaper()) {
            if ("beginAnswer".equals(item.isAllowDoPaper())) {
                mItemBinding.enter.setText("开始答题");
            } else if ("continueAnswer".equals(item.isAllowDoPaper())) {
                mItemBinding.enter.setText("继续答题");
            } else if ("stopAnswer".equals(item.isAllowDoPaper())) {
                mItemBinding.enter.setText("查看结果");
            }
        } else {
            if ("beginAnswer".equals(item.isAllowDoPaper())) {
                if (smartResourceBean != null && smartResourceBean.isCanPlay()) {
                    mItemBinding.enter.setText("开始播放");
                } else {
                    mItemBinding.enter.setText("开始阅读");
                }
            } else if ("stopAnswer".equals(item.isAllowDoPaper())) {
                mItemBinding.enter.setText("查看结果");
            }
        }

        // Remaining time is end time minus now in milliseconds, or 0 without a JobBean, which
        // hides the countdown. It shows only within the last two hours (2*60*60*1000 = 7,200,000
        // ms) while isAllowDoPaper is set and not stopAnswer; 90 minutes left gives 5,400,000 ms,
        // passed on as 5400 seconds.
        long remainTime = bean != null ? bean.getEndTime() - System.currentTimeMillis() : 0;
        if (remainTime > 0 && remainTime <= 2 * 60 * 60 * 1000 && item.isAllowDoPaper() != null && !"stopAnswer".equals(item.isAllowDoPaper())) {
            mItemBinding.remainTime.setVisibility(View.VISIBLE);
            mItemBinding.remainTime.setText("距离作业结束剩余：" + DatetimeUtil.secondToTime(remainTime / 1000));
        } else {
            mItemBinding.remainTime.setVisibility(View.GONE);
        }
    }

    public void setOnViewClickListener(ItemViewClickListener listener) {
        mItemViewClickListener = listener;
    }

    public interface ItemViewClickListener {
        void onItemViewClick(View v, int pos, Job item);
    }
}
