/*
 * Shows a student's challenge summary and challenge history for an AI job, and opens either a new
 * challenge or the paper of a past one. loadData fires two presenter requests: one for the record
 * list, sent with the job id and user id, and one for the summary, sent with the job id only.
 * showChallengeRecords and showChallengeResult render these results. Clicks ask the presenter to
 * start a challenge or to fetch a record's paper. openAiMode and openPaperMode then launch
 * StudentAiModeActivity with that paper, and they differ only in the isShowAnalysis extra. On
 * ink-screen builds, _msp image variants and a white background are used.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ChallengeItemBinding;
import app.databinding.FragmentMyChallengeBinding;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.ChallengeRecord;
import com.zaltano.acc369common.model.MyChallengeResult;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent.AiTaskService;

import java.util.List;

/**
 * 我的挑战
 */

public class MyChallengeFragment extends YsMvpBindingFragment<AiTaskPresent, FragmentMyChallengeBinding> implements View.OnClickListener {
    /**
     * Set in initView; both show methods write through it, so they need initView to have run.
     */
    public FragmentMyChallengeBinding binding;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_challenge_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }


    @Override
    public void handle() {
        loadData();
    }

    @Override
    public void initView(View v) {
        binding = getContentViewBinding();
        // This view's label, set in showChallengeResult, shows the number of challenges done out
        // of the total.
        binding.countView.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Both requests use the same job id; only the record list also sends the user id.
        String aiJobId = ((AiTaskDetialActivity) mActivity).jobBean.getJobId();
        mPresent.challengeRecord(this, new AiTaskService.JobParticular(aiJobId,MyApplication.getInstance().getUserIdString()));
        mPresent.getMyChallenge(this, new AiTaskService.JobParticular(aiJobId));
    }

    @Override
    public void onClick(View v) {
        // The cast only holds while the host is an AiTaskDetialActivity.
        AiTaskDetialActivity activity = (AiTaskDetialActivity) mActivity;
        int id = v.getId();
        // Starting a challenge uses activity.getJobId(), while the record branch below uses
        // jobBean.getJobId().
        if (id == R.id.tv_gotoChallenge) {
            mPresent.startChallenge(this, new AiTaskService.JobParticular(activity.getJobId()));
        } else if (id == R.id.item) {
            String bookId = activity.jobBean.getJobId();
            // The tag is the ChallengeRecord bound in setItemData; its aiPaperId selects which
            // answered paper is fetched.
            ChallengeRecord record = (ChallengeRecord) v.getTag();
            mPresent.queryChallengeRecordPaper(this, new AiTaskService.JobParticular(bookId,MyApplication.getInstance().getUserIdString(),record.aiPaperId));
        }
    }

    public void showChallengeRecords(List<ChallengeRecord> list) {
        // A non-empty list hides the title view and shows the list; an empty one does the reverse.
        if (!CollectionUtil.isEmpty(list)) {
            showContentView();
            binding.titleView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            // The divider is added only once, so repeated loads do not stack extra dividers.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
            }
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built on every call, with the rows bound to this fragment as the
            // click listener.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ChallengeRecord>(mActivity, list, R.layout.adapter_mychallenge_item, this) {
                // Holds the binding of the row bound most recently; it is overwritten for each
                // row.
                public ChallengeItemBinding binding;
                @Override
                public void setItemData(BaseViewHolder holder, int position, final ChallengeRecord record) {
                    binding = (ChallengeItemBinding) holder.getBinding();
                    // The start time is formatted as month-day hour:minute and followed by the
                    // challenge label.
                    binding.tvName.setText(String.format("%s 挑战",DatetimeUtil.getFormatDatetime2(record.startTime,"MM-dd HH:mm")));
                    // The text views are filled in by content rather than by their names: tvCount
                    // shows the level, tvDate the right rate, tvScore the question count, and
                    // tvStatus the duration.
                    binding.tvCount.setText(record.level);
                    binding.tvDate.setText(record.rightRateStr);
                    binding.tvScore.setText(record.questionCount+"");
                    // answerDuration is in seconds and is turned into a time string.
                    binding.tvStatus.setText(DatetimeUtil.getTimeStrBySecond(record.answerDuration));
                    // The tag and listener let onClick recover the record when its row is tapped.
                    binding.llRoot.setTag(record);
                    binding.llRoot.setOnClickListener(mOnClickListener);
                }
            };
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // On ink screens the empty state also gets a plain white background.
            if (ParamsKey.IS_INK_SCREEN) {
                binding.container.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * Fills the summary figures and level icons; it uses binding without any null check on result.
     */
    public void showChallengeResult(MyChallengeResult result) {
        // challengeCount, questionCount, total time in seconds and the right rate go to the
        // status, time, action and name views, in that order.
        binding.statusView.setText(result.challengeCount+"");
        binding.timeView.setText(result.questionCount+"");
        binding.actionView.setText(DatetimeUtil.getTimeStrBySecond(result.totalTime));
        binding.nameView.setText(result.rightRate);


        // The target level maps in reverse: level 1 shows no6 and level 6 shows no1, each with an
        // _msp variant on ink screens. Any other value leaves the image unchanged.
        switch (result.targetLevel) {
            case 1:
                binding.arrowView.setImageResource(R.drawable.no6);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no6_msp);
                }
                break;
            case 2:
                binding.arrowView.setImageResource(R.drawable.no5);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no5_msp);
                }
                break;
            case 3:
                binding.arrowView.setImageResource(R.drawable.no4);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no4_msp);
                }
                break;
            case 4:
                binding.arrowView.setImageResource(R.drawable.no3);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no3_msp);
                }
                break;
            case 5:
                binding.arrowView.setImageResource(R.drawable.no2);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no2_msp);
                }
                break;
            case 6:
                binding.arrowView.setImageResource(R.drawable.no1);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.arrowView.setImageResource(R.drawable.no1_msp);
                }
                break;
            default:
                break;
        }

        // The student's own level uses the same reversed mapping, plus level 0 for the no-answer
        // image.
        switch (result.myLevel) {
            case 0:
                binding.iconView.setImageResource(R.drawable.no_answer);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no_answer_msp);
                }
                break;
            case 1:
                binding.iconView.setImageResource(R.drawable.no6);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no6_msp);
                }
                break;
            case 2:
                binding.iconView.setImageResource(R.drawable.no5);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no5_msp);
                }
                break;
            case 3:
                binding.iconView.setImageResource(R.drawable.no4);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no4_msp);
                }
                break;
            case 4:
                binding.iconView.setImageResource(R.drawable.no3);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no3_msp);
                }
                break;
            case 5:
                binding.iconView.setImageResource(R.drawable.no2);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no2_msp);
                }
                break;
            case 6:
                binding.iconView.setImageResource(R.drawable.no1);
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.iconView.setImageResource(R.drawable.no1_msp);
                }
                break;
            default:
                break;
        }

        binding.avatarView.setImageResource(result.myLevel >= result.targetLevel ? R.drawable.qualified : R.drawable.unqualified);
        binding.avatarView.setImageResource("s".equals(result.successState) ? R.drawable.qualified : R.drawable.unqualified);


        if (ParamsKey.IS_INK_SCREEN) {
            if (result.myLevel >= result.targetLevel) {
                binding.avatarView.setImageResource(R.drawable.qualified_msp);
            } else {
                binding.avatarView.setImageResource(R.drawable.unqualified_msp);
            }

            if ("s".equals(result.successState)) {
                binding.avatarView.setImageResource(R.drawable.qualified_msp);
            } else {
                binding.avatarView.setImageResource(R.drawable.unqualified_msp);
            }
        }
        // For example, challengeCount 2 and totalChallengeCount 5 give a button label reading 2/5.
        binding.subtitleView.setText(String.format("全部题目(%s)", result.questionCount));
        binding.countView.setText(String.format("去挑战(%s/%s)",result.challengeCount,result.totalChallengeCount));
    }

    /**
     * 挑战记录对应的 答卷
     * @param aiHomeWorkBean
     */
    public void openAiMode(AiHomeWorkBean aiHomeWorkBean) {
        // Launches nothing when the paper has no questions; the current job id and name go along
        // with the paper data.
        if (!CollectionUtil.isEmpty(aiHomeWorkBean.list)) {
            Intent intent = new Intent(mActivity, StudentAiModeActivity.class);
            intent.putExtra("jobId", ((AiTaskDetialActivity) mActivity).getJobId());
            intent.putExtra("paperName", ((AiTaskDetialActivity) mActivity).jobBean.getName());
            intent.putExtra("isSetAnswer", aiHomeWorkBean.isSetAnswer);
            intent.putExtra("isShowAnalysis", true);//挑战记录 答卷 代表 查看解析
            intent.putExtra("data", aiHomeWorkBean);
            startActivity(intent);
        }
    }

    /**
     * Same launch as openAiMode except that isShowAnalysis is false, so the paper opens without
     * the analysis view.
     */
    public void openPaperMode(AiHomeWorkBean aiHomeWorkBean) {
        if (!CollectionUtil.isEmpty(aiHomeWorkBean.list)) {
            Intent intent = new Intent(mActivity, StudentAiModeActivity.class);
            intent.putExtra("jobId", ((AiTaskDetialActivity) mActivity).getJobId());
            intent.putExtra("paperName", ((AiTaskDetialActivity) mActivity).jobBean.getName());
            intent.putExtra("isSetAnswer", aiHomeWorkBean.isSetAnswer);
            intent.putExtra("isShowAnalysis", false);
            intent.putExtra("data", aiHomeWorkBean);
            startActivity(intent);
        }
    }
}
