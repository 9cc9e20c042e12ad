/*
 * Fills one recycler row from a Job through its data-binding views, deciding each label, color,
 * background and visibility from the job's fields. It sets the status label, correction marker,
 * title, dates, lesson period, the action button (answer state for papers, a download, play or
 * read action for other jobs), the assigner and time lines, subject and type badges, the unread
 * tip, and a countdown shown only inside the last two hours. Every visibility is set in both
 * directions because rows are reused for other jobs. The row, the challenge area and the
 * correction marker all carry the Job as their tag and share the one click listener, so the
 * listener tells jobs apart by getTag(). Last, it compares this item with the previous one in
 * mDataList to choose between a date header and a divider.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterTaskListItemBinding;

import java.util.List;

public class TaskListAdapter extends BaseRecyclerAdapter<Job> {
    /**
     * Rebound on every setItemData call to the row being filled, so it only refers to the right
     * row during that call.
     */
    AdapterTaskListItemBinding mItemBinding;


    /**
     * Maps targetLevel 1 to 6 onto a rank label; any other value, including 0 or a negative, gives
     * the fallback label. For example, 3 returns "举人". Only type "a" jobs use it, in the end-time
     * line.
     */
    private String getTargeLeverName(int targetLevel) {
        switch (targetLevel) {
            case 1:
                return "童生";
            case 2:
                return "秀才";
            case 3:
                return "举人";
            case 4:
                return "贡士";
            case 5:
                return "进士";
            case 6:
                return "状元";
            default:
                return "无";
        }
    }

    /**
     * The layout given here must produce AdapterTaskListItemBinding, because setItemData casts the
     * holder's binding to that type.
     */
    public TaskListAdapter(Context context, List<Job> data, int layoutId, View.OnClickListener onClickListener) {
        super(context, data, layoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder h, final int position, Job job) {
        Job.JobBean bean = job.getJobBean();
        // A ClassCastException is thrown here if the row layout gives some other binding type.
        mItemBinding = (AdapterTaskListItemBinding) h.getBinding();
        // finishState must not be null, since a switch on a null String throws
        // NullPointerException. Any value outside the three cases leaves the label's text and
        // color as they were.
        switch (job.finishState) {
            case "noBegin":
                mItemBinding.paperState.setText("未开始");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.grey_new));
                break;
            case "begin":
                mItemBinding.paperState.setText("进行中");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.green_new));
                break;
            case "end":
                mItemBinding.paperState.setText("已截止");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.black3));
                break;
        }
        // Set both ways so that a reused row doesn't keep the marker from an earlier job.
        if (job.emendState) {
            mItemBinding.tvEmend.setVisibility(View.VISIBLE);
        } else {
            mItemBinding.tvEmend.setVisibility(View.GONE);
        }

        // With no job bean, only the status label, the correction marker and the header/divider
        // choice are updated for this row; no click listeners are attached.
        if (bean != null) {
            mItemBinding.title.setText(bean.getName());
            // Builds the create date as "M月dd日" followed by toHMWeekday's text; whether it shows
            // is decided at the end of the method.
            mItemBinding.dayTime.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime2(bean.getCreateTime(), "M月dd日"), DatetimeUtil.toHMWeekday(bean.getCreateTime())));
            // Same non-null rule as finishState. Any period code other than a, b or i leaves the
            // period text unchanged.
            switch (bean.getPeriodType()) {
                case "a":
                    mItemBinding.period.setText("课后");
                    break;
                case "b":
                    mItemBinding.period.setText("课前");
                    break;
                case "i":
                    mItemBinding.period.setText("课中");
                    break;
            }
            // For paper jobs, a null isAllowDoPaper() matches none of the states below, as in the
            // later countdown check.
            if (job.isPaper()) {
                if ("beginAnswer".equals(job.isAllowDoPaper())) {
                    mItemBinding.answerState.setText("未作答");
                    mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg);
                } else if ("continueAnswer".equals(job.isAllowDoPaper())) {
                    mItemBinding.answerState.setText("继续答题");
                    mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg);
                } else if ("stopAnswer".equals(job.isAllowDoPaper())) {
                    // A stopped paper whose stuFinishState is neither "u" nor "f" keeps whatever
                    // answer text and background it already had.
                    if ("u".equals(job.stuFinishState)) {
                        mItemBinding.answerState.setText("未作答");
                        mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg);
                    } else if ("f".equals(job.stuFinishState)) {
                        mItemBinding.answerState.setText("已作答");
                        mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg2);
                    }
                }
                // Type "a" papers swap the answer button for the challenge and score-rate areas.
                // For example, challengeCount 2 and jobChallengeCount 5 show "(2/5)".
                if ("a".equals(job.getType())) {
                    mItemBinding.answerState.setVisibility(View.GONE);
                    mItemBinding.llChallenge.setVisibility(View.VISIBLE);
                    mItemBinding.llScoreRate.setVisibility(View.VISIBLE);
                    mItemBinding.tvScoreRate.setText(job.rightRateStr);
                    mItemBinding.tvChallengeTimes.setText("(" +job.challengeCount+"/"+job.jobChallengeCount+")");
                } else {
                    mItemBinding.answerState.setVisibility(View.VISIBLE);
                    mItemBinding.llChallenge.setVisibility(View.GONE);
                    mItemBinding.llScoreRate.setVisibility(View.GONE);
                }
            } else {
                // The resource bean is built only when a file bean exists. The download check
                // comes before the play check, and a job with no file, or with neither flag set,
                // falls back to the read label.
                SmartResourceBean smartResourceBean=null;
                if(job.getFileBean() != null){
                    smartResourceBean  = job.formatToSmartBean();
                }
                if (smartResourceBean != null && smartResourceBean.isNeedDownLoad()) {
                    mItemBinding.answerState.setText("下载阅读");
                    mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg);
                } else if (smartResourceBean != null && smartResourceBean.isCanPlay()) {
                    mItemBinding.answerState.setText("开始播放");
                    mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg2);
                } else {
                    mItemBinding.answerState.setText("开始阅读");
                    mItemBinding.answerState.setBackgroundResource(R.drawable.answer_state_bg2);
                }
                // Reset here because a reused row may last have shown a type "a" paper with the
                // answer button hidden.
                mItemBinding.answerState.setVisibility(View.VISIBLE);
                mItemBinding.llChallenge.setVisibility(View.GONE);
                mItemBinding.llScoreRate.setVisibility(View.GONE);
            }
            // Shows the assigner's name and the start time; a null sentUserName is printed by
            // String.format as "null".
            mItemBinding.startTime.setText(String.format("%s布置 %s 开始", job.sentUserName,
                    DatetimeUtil.getFormatDatetime2(bean.getStartTime(), "M月dd日 H:mm")));
            // The end-time line adds the target-level label only for type "a" jobs, using
            // getTargeLeverName.
            if ("a".equals(job.getType())) {
                mItemBinding.endTime.setText(String.format("%s 截止 | 目标等级：%s", DatetimeUtil.getFormatDatetime2(bean.getEndTime(), "M月dd日 H:mm"), getTargeLeverName(job.targetLevel)));
            } else {
                mItemBinding.endTime.setText(String.format("%s 截止", DatetimeUtil.getFormatDatetime2(bean.getEndTime(), "M月dd日 H:mm")));
            }
            // The job is attached as the tag so the shared listener can get it back from whichever
            // view was clicked.
            mItemBinding.item.setTag(job);
            mItemBinding.item.setOnClickListener(mOnClickListener);

            mItemBinding.llChallenge.setTag(job);
            mItemBinding.llChallenge.setOnClickListener(mOnClickListener);

            mItemBinding.tvEmend.setTag(job);
            mItemBinding.tvEmend.setOnClickListener(mOnClickListener);

            // Guarded because a switch on a null String throws. An unmatched subject gets the same
            // color and background as the first case.
            if (bean.getSubjectName() != null) {
                switch (bean.getSubjectName()) {
                    case "语文":
                        mItemBinding.subjectName.setTextColor(0xff26b349);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "数学":
                        mItemBinding.subjectName.setTextColor(0xff3b90ff);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "英语":
                        mItemBinding.subjectName.setTextColor(0xfff76363);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "物理":
                        mItemBinding.subjectName.setTextColor(0xff4d5ea8);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "化学":
                        mItemBinding.subjectName.setTextColor(0xff6774f3);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        mItemBinding.subjectName.setTextColor(0xfff345b8);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "历史":
                        mItemBinding.subjectName.setTextColor(0xffb75ae7);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "政治":
                        mItemBinding.subjectName.setTextColor(0xff00beae);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    case "地理":
                        mItemBinding.subjectName.setTextColor(0xffd69c00);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                        break;
                    case "信息":
                        mItemBinding.subjectName.setTextColor(0xffff7d4a);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                        break;

                    default:
                        mItemBinding.subjectName.setTextColor(0xff26b349);
                        mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                }
                // Runs after the switch so that on ink screens it overrides the per-subject colors
                // and also restyles the whole item background.
                if(ParamsKey.IS_INK_SCREEN){
                    mItemBinding.subjectName.setTextColor(mContext.getResources().getColor(R.color.white));
                    mItemBinding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_msp);
                    mItemBinding.llTaskItem.setBackgroundResource(R.drawable.task_item_msp_bg);
                }
            }

            // Any data type outside a, c, m and t leaves the badge text and style unchanged, apart
            // from the ink-screen override below.
            if (bean.getDataType() != null) {
                switch (bean.getDataType()) {
                    case "a":
                        mItemBinding.type.setText("测评");
                        mItemBinding.type.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                        mItemBinding.type.setBackgroundResource(R.drawable.shiqi_bg);
                        break;
                    case "c":
                        mItemBinding.type.setText("课件");
                        mItemBinding.type.setTextColor(mContext.getResources().getColor(R.color.white));
                        mItemBinding.type.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_kejian);

                        break;
                    case "m":
                        mItemBinding.type.setText("微课");
                        mItemBinding.type.setTextColor(mContext.getResources().getColor(R.color.white));
                        mItemBinding.type.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_weike);
                        break;
                    case "t":
                        mItemBinding.type.setText("练习");
                        mItemBinding.type.setTextColor(mContext.getResources().getColor(R.color.white));
                        mItemBinding.type.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_zuoye);
                        break;
                }
                // Placed after the switch so the ink-screen style replaces whatever color the case
                // chose.
                if(ParamsKey.IS_INK_SCREEN){
                    mItemBinding.type.setTextColor(mContext.getResources().getColor(R.color.black_msp));
                    mItemBinding.type.setBackgroundResource(R.drawable.shape_rectangle_round_corner_stroke_msp2);
                }
            }
            // The text is set even when the subject name is null, in which case the badge styling
            // above is skipped.
            mItemBinding.subjectName.setText(bean.getSubjectName());
            // Only hasRead == 1 hides the unread tip; every other value shows it.
            mItemBinding.readTip.setVisibility(job.hasRead == 1 ? View.GONE : View.VISIBLE);
            // Milliseconds left until the end time; this is zero or negative once the deadline has
            // passed.
            long lftTime = bean.getEndTime() - System.currentTimeMillis();
            //距截止不足2小时时显示剩余时间
            long leftTime = 7200 * 1000;
            // The limit is 7200 * 1000 = 7,200,000 ms. An end time 90 minutes away gives lftTime
            // 5,400,000, which passes the check and shows secondToTime(5400). A past deadline, a
            // null isAllowDoPaper, or "stopAnswer" hides the countdown.
            if (lftTime <= leftTime && lftTime > 0 && job.isAllowDoPaper() != null && !"stopAnswer".equals(job.isAllowDoPaper())) {
                mItemBinding.remainTime.setVisibility(View.VISIBLE);
                mItemBinding.remainTime.setText("距离作业结束剩余：" + DatetimeUtil.secondToTime(lftTime / 1000));
            } else {
                mItemBinding.remainTime.setVisibility(View.GONE);
            }
        }

        // A date header shows on the first row and wherever the "MM-dd" day differs from the
        // previous row; otherwise a divider line shows instead. Jobs are grouped by day only if
        // same-day jobs sit next to each other in mDataList. If this job or the previous one has
        // no job bean, the header shows as on the first row. The year is ignored,
        // so 03-05 of two different years counts as the same day.
        if (position == 0 || mDataList.get(position).getJobBean() == null || mDataList.get(position - 1).getJobBean() == null
                || !DatetimeUtil.getFormatDatetime2(mDataList.get(position).getJobBean().getCreateTime(), "MM-dd").equals(
                DatetimeUtil.getFormatDatetime2(mDataList.get(position - 1).getJobBean().getCreateTime(), "MM-dd"))) {
            // Because position == 0 is tested first, mDataList.get(position - 1) is only reached
            // when position is at least 1.
            mItemBinding.dayTime.setVisibility(View.VISIBLE);
            mItemBinding.line.setVisibility(View.GONE);
        } else {
            // Same day as the previous row, so the header is hidden and the divider line separates
            // the two items.
            mItemBinding.dayTime.setVisibility(View.GONE);
            mItemBinding.line.setVisibility(View.VISIBLE);
        }
    }



}
