/*
 * Lists offline pen-sync records, each with a send time and a nested vertical list of its jobs
 * drawn by the static inner PenOfflineRecordItemAdapter. Each bind of an outer row builds a fresh
 * layout manager and inner adapter, then measures the nested list and the time text at full screen
 * width. It sets the row's height from those two measurements. Taps on job rows go to the static
 * mOnClick, which every outer constructor overwrites; inner adapters read it at bind time, so all
 * rows use the listener of the most recently created outer adapter.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseRecyclerAdapter;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.PenOfflineRecordBinding;
import com.zaltano.smartscool.k12_student.databinding.PenOfflineRecordItemBinding;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;

import java.util.List;

public class PenOfflineRecordAdapter extends BaseRecyclerAdapter<OfflineRecordListBean> {

    PenOfflineRecordBinding binding;

    /**
     * Static so that the static nested adapter can reach it, which makes it shared by every
     * instance in the process.
     */
    public static View.OnClickListener mOnClick;

    public PenOfflineRecordAdapter(Context mContext, List<OfflineRecordListBean> mDataList, int layoutId, View.OnClickListener onClickListener) {
        super(mContext, mDataList, layoutId);
        mOnClick = onClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, OfflineRecordListBean bean) {
        binding = (PenOfflineRecordBinding) holder.getBinding();
        // Date and time come from two DatetimeUtil helpers applied to the same creation time,
        // joined by two spaces.
        binding.tvSendTime.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime2(bean.getCreateTime(), "M月dd日"), DatetimeUtil.toHMWeekday(bean.getCreateTime())));
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext) ;
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recordRecyclerview.setLayoutManager(linearLayoutManager);
        // A new inner adapter is made on every bind, so a recycled row never keeps the jobs of the
        // record it held before.
        PenOfflineRecordAdapter.PenOfflineRecordItemAdapter penOfflineRecordItemAdapter = new PenOfflineRecordAdapter.PenOfflineRecordItemAdapter(mContext, bean.getJobs(), R.layout.pen_offline_record_item);
        binding.recordRecyclerview.setAdapter(penOfflineRecordItemAdapter);

        // Get the width and height of recyclerView
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(mContext), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height spec lets the nested list and the time text measure without a
        // height limit, and those measured heights then size the row.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.recordRecyclerview.measure(widthMeasureSpec, heightMeasureSpec);
        int recycleHeight = binding.recordRecyclerview.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = binding.llItem.getLayoutParams();

        binding.tvSendTime.measure(widthMeasureSpec, heightMeasureSpec);
        int tvSendTimeHeight = binding.tvSendTime.getMeasuredHeight();

        // With no jobs, the text depends on progress: 1 means an error, 0 means still syncing. Any
        // other progress value clears the text.
        if (CollectionUtil.isEmpty(bean.getJobs())) {
            //There is no data. Need to show the offline sync text
            if (bean.getProgress() == 1) {
                //Error
                binding.showSyn.setText("离线数据不匹配或超时提交");
            } else if (bean.getProgress() == 0) {
                //Offline data still being synced
                binding.showSyn.setText("离线数据同步处理中...");
            } else {
                binding.showSyn.setText("");
            }
            binding.showSyn.setVisibility(View.VISIBLE);
            // The empty case adds 70 dp for the sync message. For example, with an empty list
            // measuring 0 px, a 40 px time text and a density of 2, the row is 0 + 40 + 140 = 180
            // px.
            layoutParams.height = recycleHeight + tvSendTimeHeight + AppUtil.dip2px(mContext, 70);
            binding.llItem.setLayoutParams(layoutParams);
        } else {
            //There is data, so the height is just the list plus the time text
            binding.showSyn.setVisibility(View.GONE);
            // Without the extra 70 dp, the row is exactly the measured list plus the time text;
            // the message is GONE, so it takes no space.
            layoutParams.height = recycleHeight + tvSendTimeHeight;
            binding.llItem.setLayoutParams(layoutParams);
        }

    }


    /**
     * Draws one job per row inside an outer record. Because it is static, it reaches the outer
     * click listener only through the static mOnClick.
     */
    public static class PenOfflineRecordItemAdapter extends BaseRecyclerAdapter<OfflineRecordListBean.JobsBean> {

        PenOfflineRecordItemBinding itemBinding;

        public PenOfflineRecordItemAdapter(Context mContext, List<OfflineRecordListBean.JobsBean> mDataList, int layoutId) {
            super(mContext, mDataList, layoutId);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int posotion, OfflineRecordListBean.JobsBean jobsBean) {
            itemBinding = (PenOfflineRecordItemBinding) holder.getBinding();
            // The job itself is the tag, so the shared listener can tell which job was tapped.
            itemBinding.root.setTag(jobsBean);
            itemBinding.root.setOnClickListener(mOnClick);
            itemBinding.subjectName.setText(jobsBean.getSubjectName());

            itemBinding.title.setText(jobsBean.getName());

            itemBinding.tvTotalNum.setText("" + jobsBean.getQuestionCount());
            // The answered count is derived: 10 questions with 3 unanswered shows 7.
            itemBinding.tvAnserNum.setText("" + (jobsBean.getQuestionCount() - jobsBean.getUnAnswerCount()));
            itemBinding.tvNotAnserNum.setText("" + jobsBean.getUnAnswerCount());

            // A null subject name skips all subject styling, so the view keeps whatever colors and
            // background it had from an earlier bind.
            if (jobsBean.getSubjectName() != null) {

                switch (jobsBean.getSubjectName()) {
                    case "英语":
                        itemBinding.subjectName.setTextColor(0xFFF76363);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "历史":
                        itemBinding.subjectName.setTextColor(0xFFB75AE7);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "地理":
                        itemBinding.subjectName.setTextColor(0xFFD69C00);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                        break;
                    case "数学":
                        itemBinding.subjectName.setTextColor(0xFF3B90FF);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "语文":
                        itemBinding.subjectName.setTextColor(0xFF26B349);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "物理":
                        itemBinding.subjectName.setTextColor(0xFF4D5EA8);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "政治":
                        itemBinding.subjectName.setTextColor(0xFF00BEAE);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    case "生物":
                        itemBinding.subjectName.setTextColor(0xFFF345B8);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "信息":
                        itemBinding.subjectName.setTextColor(0xFFFF7D4A);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                        break;
                    case "化学":
                        itemBinding.subjectName.setTextColor(0xFF6774F3);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                        break;
                    // Names not matched above get the same text color and background as the fifth
                    // case.
                    default:
                        itemBinding.subjectName.setTextColor(0xFF26B349);
                        itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                }

                // On ink screens, white text and a fixed background replace the per-subject
                // styling, whatever the subject.
                if (ParamsKey.IS_INK_SCREEN) {
                    itemBinding.subjectName.setTextColor(mContext.getResources().getColor(R.color.white));
                    itemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_msp);
                    itemBinding.subjectName.setBackgroundResource(R.drawable.task_item_msp_bg);
                }

            }

            // Only an exact "u" selects the first button text; a null or empty state, or any other
            // value, selects the second.
            if(!TextUtils.isEmpty(jobsBean.getFinishState()) && jobsBean.getFinishState().equals("u")) {
                itemBinding.tvCheck.setText("检查");
            } else {
                itemBinding.tvCheck.setText("查看");
            }

            // mDataList here is this job list, so only the last job hides its divider line.
            if (posotion == mDataList.size() -1) {
                itemBinding.line.setVisibility(View.GONE);
            } else {
                itemBinding.line.setVisibility(View.VISIBLE);
            }


        }
    }
}
