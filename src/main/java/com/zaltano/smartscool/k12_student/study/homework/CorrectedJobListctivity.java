/*
 * Lists corrected jobs handed over in the intent and opens a matching viewer when one is tapped.
 * initParams takes the List<Job> from the "data" extra. initView shows the list in a recycler with
 * refresh turned off, through JobListAdapter. No presenter is provided and loadData fetches
 * nothing. Each row is tagged with its Job. itemClickListener reads that tag and opens a test
 * paper for data type "t". For other types it converts the job to a SmartResourceBean and routes
 * it to a video, document or picture screen by file suffix.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.presenter.BasePresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.study.file.PictureInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.VideoInteractionActivity;

import app.databinding.CorrectListItemBinding;

import java.util.List;

/**
 * @Description: 查询批改列表页面
 */
public class CorrectedJobListctivity extends YsMvpBindingActivity<BasePresent,BaseRefreshActivityBinding> {
    private MultipleStatusRecycleRecylerview recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * This list comes only from the intent and is never reloaded.
     */
    private List<Job> jobList;


    @Override
    public BasePresent providePresent() {
        // No presenter is used, because all data arrives with the intent.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        jobList = (List<Job>) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        TopbarMenu.setTitle(mActivity,"批改列表");
        TopbarMenu.setLeftBack(mActivity);
        recyclerView = getContentViewBinding().recycler;
        refreshLayout =getContentViewBinding().smartLayout;
        // Pull-to-refresh is off because nothing can be reloaded.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // itemClickListener is set by a field initializer, so it already exists when initView
        // runs.
        recyclerView.setAdapter(new JobListAdapter(mActivity,jobList,R.layout.adapter_correct_list_item,itemClickListener));
    }

    @Override
    public void loadData() {

    }

    public class JobListAdapter extends BaseRecyclerAdapter<Job> {

        /**
         * Holds the binding of the most recently bound row only.
         */
        public CorrectListItemBinding itemBinding;
        public JobListAdapter(Context context, List<Job> list, int layoutId, View.OnClickListener itemClick) {
            super(context, list, layoutId, itemClick);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, Job data) {
            itemBinding = (CorrectListItemBinding) holder.getBinding();
            itemBinding.titleView.setText(String.format("科目：%s",data.subjectName)); //科目
            itemBinding.statusView.setText(data.name);
            itemBinding.scoreView.setText(String.format("批改老师：%s",data.teacherUserName)); //老师名字
            // The correction time uses the formatter's default pattern.
            itemBinding.answerView.setText(String.format("批改时间：%s",DatetimeUtil.getFormatDatetime2(data.correctTime))); //时间
            itemBinding.rootLayout.setOnClickListener(itemClickListener);
            // itemClickListener reads this Job tag back on click.
            itemBinding.rootLayout.setTag(data);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Job job = (Job) view.getTag();
            // A row whose job has no JobBean does nothing when tapped.
            Job.JobBean  jobBean = job.getJobBean();
            if (jobBean != null) {
                //试卷类型
                if ("t".equals(jobBean.getDataType())) {
                    Intent intent = new Intent(getJobActivity(CorrectedJobListctivity.this), StudentTestActivity.class);
                    intent.putExtra("jobId", jobBean.getJobId());
                    intent.putExtra("smartSubjectId", jobBean.getSubjectId());
                    intent.putExtra("smartSubjectNo", jobBean.getSubjectId());
                    intent.putExtra("paperName", jobBean.getName());
                    // The paper opens with answers and analysis visible. Both subject extras are
                    // set from the same subject id.
                    intent.putExtra("isSetAnswer", true);
                    intent.putExtra("isShowAnalysis", true);
                    startActivity(intent);
                } else {
                    //智能资源
                    SmartResourceBean smartResourceBean = job.formatToSmartBean();
                    // Returns quietly when the job cannot be converted to a resource.
                    if (smartResourceBean == null) {
                        return;
                    }
                    // Checks run in the order video, document, picture, so a suffix matching
                    // several types goes to the first match. Any other suffix shows a toast that
                    // includes the suffix.
                    if (SmartResourceBean.isVideoFile(smartResourceBean.getSuffixName())) {
                        VideoInteractionActivity.launch(getVideoHostActivity(CorrectedJobListctivity.this), smartResourceBean,false);
                    } else if (SmartResourceBean.isWorkStyleFile(smartResourceBean.getSuffixName())) {
                        BasePaperJobListActivity.documentInteractionBySrcFile(getDocumentHostActivity(CorrectedJobListctivity.this), smartResourceBean);
                    } else if (SmartResourceBean.isPictureStyle(smartResourceBean.getSuffixName())) {
                        Intent intent = new Intent(getPictureHostActivity(CorrectedJobListctivity.this), PictureInteractionActivity.class);
                        // A URL containing "http" is used as it is. Any other URL is prefixed with
                        // the resource base address, so "/img/a.png" becomes that base followed by
                        // "/img/a.png".
                        intent.putExtra("filePath", smartResourceBean.getFileUrl().contains("http") ? smartResourceBean.getFileUrl() : ParamsKey.FIRST_ADDRESS_RESOURCE + smartResourceBean.getFileUrl());
                        intent.putExtra("title", smartResourceBean.getName());
                        intent.putExtra("resourceBean", smartResourceBean);
                        startActivity(intent);
                    } else {
                        Toast("暂不支持该文件格式跳转：" + smartResourceBean.getSuffixName());
                    }
                }
            }
        }
    };

    /**
     * All four accessors return the same mActivity, and the listener uses one per destination.
     */
    public static Activity getJobActivity(CorrectedJobListctivity correctedJobListctivity) {
        return correctedJobListctivity.mActivity;
    }

    public static Activity getVideoHostActivity(CorrectedJobListctivity correctedJobListctivity) {
        return correctedJobListctivity.mActivity;
    }

    public static Activity getDocumentHostActivity(CorrectedJobListctivity correctedJobListctivity) {
        return correctedJobListctivity.mActivity;
    }

    public static Activity getPictureHostActivity(CorrectedJobListctivity correctedJobListctivity) {
        return correctedJobListctivity.mActivity;
    }
}
