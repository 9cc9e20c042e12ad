/*
 * Fills one card row per Job in a RecyclerView list. setItemData reads the Job and its nested
 * JobBean, sets the status label and color, chooses the answer-button wording and background, and
 * formats start, end and creation times through DatetimeUtil. It also styles the subject and
 * data-type chips. When the JobBean is null, only the status, the annotation and analysis buttons,
 * the date grouping and the margins are set. Each tappable view carries the Job as its tag and
 * shares the adapter's click listener, so one handler gets every tap. The date header and the
 * bottom margin look at neighbouring entries in mDataList, so the position passed in must index
 * the bound job.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.smartscool.k12_student.R;
import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;

import app.databinding.JobItemBinding2;
import util.DensityUtil;

import java.util.List;

public class JobListAdapter extends BaseRecyclerAdapter<Job> {
    /**
     * Holds the binding of whichever holder was bound last, because setItemData overwrites it on
     * every call; it does not stay tied to one particular row.
     */
    public JobItemBinding2 binding;

    public JobListAdapter(Context context, List<Job> objects, int layoutId, View.OnClickListener clickListener) {
        super(context, objects, layoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Job job) {
        // May be null; most of the card is filled only inside the jobBean != null block below.
        Job.JobBean jobBean = job.getJobBean();
        binding = (JobItemBinding2) holder.getBinding();

        // Reset to hidden on every bind. Only the stopAnswer branch, for a 't' data type with an
        // empty interType, shows it again.
        binding.analysisButton.setVisibility(View.GONE);
        // 任务进行状态
        switch (job.finishState) {
            // Maps the three finish states to a label and a color: noBegin is grey 'not started',
            // begin is green 'in progress' and end is dark 'closed'. Any other value leaves
            // finishStateText as it was.
            case "noBegin": //未开始
                binding.finishStateText.setText("未开始");
                binding.finishStateText.setTextColor(mContext.getResources().getColor(R.color.grey_new));
                break;
            case "begin":// 进行中
                binding.finishStateText.setText("进行中");
                binding.finishStateText.setTextColor(mContext.getResources().getColor(R.color.green_new));
                break;
            case "end"://已截止
                binding.finishStateText.setText("已截止");
                binding.finishStateText.setTextColor(mContext.getResources().getColor(R.color.black3));
                break;
        }


        //判断试卷批注
        if (job.emendState && (jobBean == null || !"r".equals(jobBean.getInterType()))) {
            // Shown when emendState is true and the job is not interType "r". A null JobBean
            // counts as not "r", so emendState true with jobBean null still shows the button.
            binding.emendButton.setVisibility(View.VISIBLE);
        } else {
            binding.emendButton.setVisibility(View.GONE);
        }


        if (jobBean != null) {
            // 任务标题
            binding.nameText.setText(jobBean.getName());

            // 任务发布时间
            binding.dateText.setText((String.format("%s  %s", DatetimeUtil.getFormatDatetime2(jobBean.getCreateTime(), "M月dd日"), DatetimeUtil.toHMWeekday(jobBean.getCreateTime()))));

            // Period codes a, b and i map to after class, before class and in class. An empty or
            // unknown code sets nothing.
            if (!TextUtils.isEmpty(jobBean.getPeriodType())) {
                switch (jobBean.getPeriodType()) {
                    case "a":
                        binding.periodText.setText("课后");
                        break;
                    case "b":
                        binding.periodText.setText("课前");
                        break;
                    case "i":
                        binding.periodText.setText("课中");
                        break;
                }
            }
            // 任务状态
            // 试卷类可以做答且待完成
            if (job.isPaper()) {
                // A null isAllowDoPaper() matches none of the states below.
                // Reading ("r") jobs reuse each state with reading wording.
                if ("beginAnswer".equals(job.isAllowDoPaper())) {
                    // beginAnswer shows the 'not answered' label on the active background.
                    binding.answerButton.setText("未作答");
                    binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                    //未做答
                    if (!TextUtils.isEmpty(job.getJobBean().getInterType()) && job.getJobBean().getInterType().equals("r")) {//朗读
                        binding.answerButton.setText("未朗读");
                    }
                } else if ("continueAnswer".equals(job.isAllowDoPaper())) {
                    // continueAnswer shows 'continue answering' on the same active background.
                    binding.answerButton.setText("继续答题");
                    binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                    if (!TextUtils.isEmpty(job.getJobBean().getInterType()) && job.getJobBean().getInterType().equals("r")) {//朗读
                        binding.answerButton.setText("继续朗读");
                    }
                } else if ("stopAnswer".equals(job.isAllowDoPaper())) {
                    // Once answering has stopped, stuFinishState picks the label. 'u' reuses the
                    // unanswered wording, and 'f' shows 'answered' on the second background. Any
                    // other value leaves the button text and background untouched.
                    if ("u".equals(job.stuFinishState)) {
                        binding.answerButton.setText("未作答");
                        binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                        if (!TextUtils.isEmpty(job.getJobBean().getInterType()) && job.getJobBean().getInterType().equals("r")) {//朗读
                            binding.answerButton.setText("未朗读");
                        }

                    } else if ("f".equals(job.stuFinishState)) {
                        binding.answerButton.setText("已作答");
                        binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg2);

                        if (!TextUtils.isEmpty(job.getJobBean().getInterType()) && job.getJobBean().getInterType().equals("r")) {//朗读
                            binding.answerButton.setText("已朗读");
                        }
                    }
                    // The solution button appears only for a stopped paper whose data type is 't'
                    // and whose interType is empty.
                    if ("t".equals(jobBean.getDataType()) && TextUtils.isEmpty(job.getJobBean().getInterType()))
                    {
                        binding.analysisButton.setVisibility(View.VISIBLE);
                    }
                }

                // Type 'a' swaps the answer button for the check button and the score area. Counts
                // render as '(challengeCount/jobChallengeCount)', so 2 of 3 shows '(2/3)'.
                if ("a".equals(job.getType())) {
                    binding.answerButton.setVisibility(View.GONE);
                    binding.checkButton.setVisibility(View.VISIBLE);//查看
                    binding.rateLayout.setVisibility(View.VISIBLE);
                    binding.rightRateText.setText(job.rightRateStr);
                    binding.challengeCountText.setText("(" + job.challengeCount + "/" + job.jobChallengeCount + ")");
                } else {
                    binding.answerButton.setVisibility(View.VISIBLE);
                    binding.checkButton.setVisibility(View.GONE);//查看
                    binding.rateLayout.setVisibility(View.GONE);
                }
            } else {
                // 非试卷类可以下载或开始阅读

                SmartResourceBean smartResource = null;
                // The SmartResourceBean is built only when a file bean is attached. Without one,
                // smartResource stays null and the row falls through to 'start reading'.
                if (job.getFileBean() != null) {
                    smartResource = job.formatToSmartBean();
                }

                // The download check comes before the play check, so a resource that both needs a
                // download and can play shows 'download to read'.
                if (smartResource != null && smartResource.isNeedDownLoad()) {
                    binding.answerButton.setText("下载阅读");
                    binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                } else if (smartResource != null && smartResource.isCanPlay()) {
                    binding.answerButton.setText("开始播放");
                    binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg2);
                } else {
                    binding.answerButton.setText("开始阅读");
                    binding.answerButton.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg2);
                }
                // Non-paper rows always show the answer button and hide the check button and the
                // score area, whichever label was chosen above.
                binding.answerButton.setVisibility(View.VISIBLE);
                binding.checkButton.setVisibility(View.GONE);
                binding.rateLayout.setVisibility(View.GONE);
            }

            // 布置人 发布时间
            binding.publishText.setText(String.format("%s布置 %s 开始", job.sentUserName, DatetimeUtil.getFormatDatetime2(jobBean.getStartTime(), "M月dd日 H:mm")));
            // 作业结束时间 + 目标等级
            if ("a".equals(job.getType())) {
                // Only type 'a' appends the target level name from getTargetLevelName. For
                // example, targetLevel 3 gives the third rank and 0 gives '无'.
                binding.endTimeText.setText((String.format("%s 截止 | 目标等级：%s", DatetimeUtil.getFormatDatetime2(jobBean.getEndTime(), "M月dd日 H:mm"), getTargetLevelName(job.targetLevel))));
            } else {
                binding.endTimeText.setText((String.format("%s 截止", DatetimeUtil.getFormatDatetime2(jobBean.getEndTime(), "M月dd日 H:mm"))));
            }

            //点击查看
            binding.itemLayout.setTag(job);
            // The item, check, annotation and analysis views all use mOnClickListener, each with
            // the Job as its tag. The listener can then tell them apart by view and read the job
            // from the tag.
            binding.itemLayout.setOnClickListener(mOnClickListener);
            //查看
            binding.checkButton.setTag(job);
            binding.checkButton.setOnClickListener(mOnClickListener);

            //点击批注
            binding.emendButton.setTag(job);
            binding.emendButton.setOnClickListener(mOnClickListener);

            //查看解析
            binding.analysisButton.setTag(job);
            binding.analysisButton.setOnClickListener(mOnClickListener);

            // 学科标签
            String tagType = jobBean.getSubjectName();
            // Each known subject name gets a fixed opaque ARGB text color and its own chip
            // background. A null name skips both the styling and the ink-screen override below.
            if (tagType != null) {
                switch (jobBean.getSubjectName()) {
                    case "数学":
                        binding.subjectText.setTextColor(0xFF3B90FF);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "物理":
                        binding.subjectText.setTextColor(0xFF4D5EA8);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "化学":
                        binding.subjectText.setTextColor(0xFF6774F3);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        binding.subjectText.setTextColor(0xFFF345B8);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "语文":
                        binding.subjectText.setTextColor(0xFF26B349);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "英语":
                        binding.subjectText.setTextColor(0xFFF76363);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "信息":
                        binding.subjectText.setTextColor(0xFFFF7D4A);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_xinxi);

                        break;
                    case "历史":
                        binding.subjectText.setTextColor(0xFFB75AE7);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_lishi);

                        break;
                    case "地理":
                        binding.subjectText.setTextColor(0xFFD69C00);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_dili);
                        break;
                    case "政治":
                        binding.subjectText.setTextColor(0xFF00BEAE);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_zhengzhi);

                        break;
                    // An unknown subject name reuses the same color and background as the 语文 case.
                    default:
                        binding.subjectText.setTextColor(0xFF26B349);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yuwen);
                }

                // Runs after the subject switch, so on ink screens the white text and ink-screen
                // chip background replace the color chosen above. It also swaps the card
                // background.
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.subjectText.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.subjectText.setBackgroundResource(com.zaltano.acc369common.R.drawable.task_list_subject_bg_msp);
                    binding.cardLayout.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_item_msp_bg);
                }
            }

            //dataType(文件类型): c -课件 m - 微课 t-试卷  练习
            if (jobBean.getDataType() != null) {
                // Data types t, c, m and a each set a label, a text color and a badge background.
                // Any other code keeps the badge's previous text and style.
                switch (jobBean.getDataType()) {
                    case "t":
                        binding.dataTypeText.setText("练习");
                        binding.dataTypeText.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.dataTypeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_message_type_zuoye);
                        break;
                    case "c":
                        binding.dataTypeText.setText("课件");
                        binding.dataTypeText.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.dataTypeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_message_type_kejian);
                        break;
                    case "m":
                        binding.dataTypeText.setText("微课");
                        binding.dataTypeText.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.dataTypeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_message_type_weike);
                        break;
                    case "a":
                        binding.dataTypeText.setText("测评");
                        binding.dataTypeText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                        binding.dataTypeText.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.shiqi_bg);
                        break;
                }
                // Reading ('r') jobs hide the data-type badge; readTag is shown for them further
                // down.
                if (!TextUtils.isEmpty(job.getJobBean().getInterType()) && job.getJobBean().getInterType().equals("r")) {//朗读
                    binding.dataTypeText.setVisibility(View.GONE);
                } else {
                    binding.dataTypeText.setVisibility(View.VISIBLE);
                }

                // As with the subject chip, ink-screen styling comes after the switch so it
                // overrides the colors set there.
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.dataTypeText.setTextColor(mContext.getResources().getColor(R.color.black_msp));
                    binding.dataTypeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_stroke_msp2);
                }
            }
            if (!TextUtils.isEmpty(jobBean.getInterType()) && jobBean.getInterType().equals("r")) {
                binding.readTag.setVisibility(View.VISIBLE);
            } else {
                binding.readTag.setVisibility(View.GONE);
            }

            binding.subjectText.setText(jobBean.getSubjectName());
            //显示红点
            binding.redDot.setVisibility(job.hasRead == 1 ? View.GONE : View.VISIBLE);
            // Milliseconds until the job's end time; the value is zero or negative once the end
            // time has passed.
            long longTime = jobBean.getEndTime() - System.currentTimeMillis();
            // The countdown shows only within the last 7,200,000 ms (two hours), and only while
            // isAllowDoPaper is non-null and not stopAnswer. For example, 30 minutes left gives
            // 1,800,000 ms, passed on as 1800 seconds.
            if (longTime <= 7200000 && longTime > 0 && job.isAllowDoPaper() != null && !"stopAnswer".equals(job.isAllowDoPaper())) {//剩余两小时
                binding.remainTimeText.setVisibility(View.VISIBLE);
                binding.remainTimeText.setText("距离作业结束剩余：" + DatetimeUtil.secondToTime(longTime / 1000));
            } else {
                binding.remainTimeText.setVisibility(View.GONE);
            }
        }
        // Groups rows by date. If this row's and the previous row's create times format to the
        // same MM-dd, the date is hidden and a spacer takes its place. The first row, or a missing
        // JobBean on either side, always shows the date.
        if (position != 0 && mDataList.get(position).getJobBean() != null && mDataList.get(position - 1).getJobBean() != null) {
            String currentTime = DatetimeUtil.getFormatDatetime2(mDataList.get(position).getJobBean().getCreateTime(), "MM-dd");
            String frontTime = DatetimeUtil.getFormatDatetime2(mDataList.get(position - 1).getJobBean().getCreateTime(), "MM-dd");
            if (currentTime.equals(frontTime)) {
                binding.dateText.setVisibility(View.GONE);
                binding.dateSpace.setVisibility(View.VISIBLE);
            } else {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateSpace.setVisibility(View.GONE);
            }
        } else {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateSpace.setVisibility(View.GONE);
        }

        // Margins are set only when the card's layout params are LinearLayout ones. Every card
        // gets 12dp side margins, and only the last position also gets 12dp at the bottom; in a
        // list of 5 that is position 4.
        if (binding.cardLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.cardLayout.getLayoutParams();
            int margin = DensityUtil.dp2px(mContext, 12f);
            lp.setMargins(margin, 0, margin, position == mDataList.size() - 1 ? margin : 0);
        }

    }

    /**
     * Maps target levels 1 to 6 to rank names in ascending order. Any other value, including 0 or
     * a negative, returns '无'.
     */
    private String getTargetLevelName(int targetLevel) {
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
}
