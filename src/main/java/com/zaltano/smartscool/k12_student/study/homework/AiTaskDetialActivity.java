/*
 * Shows a tutoring job as a header filled from the job's particulars, with three tabbed fragments
 * below it and a tab bar that pins to the top once the header scrolls out of view. initParams
 * reads the Job.JobBean from the intent. initView wires the tabs, restores or creates the
 * fragments and shows the first one. loadData asks the presenter for the job particulars, and
 * bindJobParticulars turns a JobParticularsResult into header text and styling. Tab clicks go
 * through switchFragment, which hides the current fragment and adds or shows the target. A local
 * class-list-changed broadcast is forwarded to every added fragment until onDestroy unregisters
 * the receiver.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.base.YsMvpBindingActivity;
import com.base.YsMvpBindingFragment;
import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.JobParticularsResult;
import com.zaltano.acc369common.model.Knowledges;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.JobParticulars;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;

import app.databinding.AiTaskDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 智能辅导详情页面
 */
public class AiTaskDetialActivity extends YsMvpBindingActivity<AiTaskPresent,AiTaskDetailBinding> implements TabLinearLayout.OnTabClickListener, View.OnClickListener {
    /**
     * Each switch overwrites this field with a fresh transaction, and the caller must commit it.
     */
    private  androidx.fragment.app.FragmentTransaction fragmentTransaction;
    /**
     * Starts as a placeholder Fragment that is never added, so the first switch has something to
     * hide. After that it holds the last switch target.
     */
    private  Fragment currentFragment = new Fragment();
    /*我的挑战*/
    private  MyChallengeFragment challengeFragment = new MyChallengeFragment();
    /*成绩分析*/
    private GradeAnalyseFragment videoFragment = new GradeAnalyseFragment();
    /*错题本*/
    private HomeworkErrorBookFragment analysisFragment = new HomeworkErrorBookFragment();

    private TabLinearLayout tabLayout;
    private MyScrollview scrollView;
    private RelativeLayout headerLayout;
    private RelativeLayout bottomLayout;
    private RelativeLayout tabContainer;
    private RelativeLayout stickyContainer;
    /**
     * The order matches the tab titles set in initView, so a tab position indexes straight into
     * this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AiTaskDetailBinding binding;
    /*Job信息*/
    public Job.JobBean jobBean;
    /**
     * Set by bindJobParticulars and read when the requirement dialog is built. It stays null until
     * a result with particulars arrives.
     */
    public JobParticulars jobParticulars;


    private BroadcastReceiver classChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the class-list-changed action is handled. Any other action has no effect.
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    for (int i = 0; i < fragments.size(); i++) {

                        // The cast requires every entry to be a YsMvpBindingFragment, or it throws
                        // ClassCastException. Fragments not yet added are skipped.
                        YsMvpBindingFragment mvpFragment =(YsMvpBindingFragment) fragments.get(i);
                        if(mvpFragment.isAdded()){
                            mvpFragment.handle();
                        }
                    }
                    break;
            }

        }
    };

    /**
     * These static accessors return the given activity's layout fields and fragment list
     * unchanged.
     */
    public static RelativeLayout getHeaderLayout(AiTaskDetialActivity activity) {
        return activity.headerLayout;
    }

    public static TabLinearLayout getTabLayout(AiTaskDetialActivity activity) {
        return activity.tabLayout;
    }

    public static RelativeLayout getTabContainer(AiTaskDetialActivity activity) {
        return activity.tabContainer;
    }

    public static RelativeLayout getStickyContainer(AiTaskDetialActivity activity) {
        return activity.stickyContainer;
    }

    public static List getFragments(AiTaskDetialActivity activity) {
        return activity.fragments;
    }


    /*拼接知识点名称*/
    private String joinKnowledgeNames(List<Knowledges> knowledges){
        // Appends each name with a trailing comma, then trims the final comma. For example, names
        // A and B give "A,B," and then "A,B". A null or empty list gives an empty string.
        String names = "";
        if (!CollectionUtil.isEmpty(knowledges))
            for (int i = 0; i < knowledges.size(); i++) {
                names += knowledges.get(i).name + ",";
            }
        if (names.endsWith(",")) {
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /*取回已恢复的Fragment*/
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findRestoredFragment(T fragment) {
        // switchFragment tags each fragment it adds with its class name. After the activity is
        // recreated, the manager's copy is found by that tag and reused, so a second instance is
        // not added to the container. If no copy is found, the passed instance is returned.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
        return fragment.getClass().isInstance(restored) ? (T) restored : fragment;
    }

    /*切换Fragment*/
    private androidx.fragment.app.FragmentTransaction switchFragment(Fragment targetFragment) {
        // A target is added only on its first switch, tagged with its class name. Later switches
        // take the else branch. currentFragment always becomes the target, and callers call commit() on
        // the returned transaction.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null)
                fragmentTransaction.hide(currentFragment);
            // findRestoredFragment later looks fragments up by this class-name tag.
            fragmentTransaction.add(R.id.realtabcontent, targetFragment, targetFragment.getClass().getName());
        } else {
            fragmentTransaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return fragmentTransaction;
    }


    /*获取作业id*/
    public String getJobId(){
        if(jobBean!=null){
            return jobBean.getJobId();
        }
        return null;
    }

    /*显示作业详情*/
    public void bindJobParticulars(JobParticularsResult result){
        // A result without particulars leaves the header untouched.
        jobParticulars = result.jobParticulars;
        if (jobParticulars == null) {
            return;
        }
        if (!TextUtils.isEmpty(jobParticulars.subjectName)) {
            binding.subjectName.setText(jobParticulars.subjectName);

            // Ink-screen devices get one white-text style with a fixed background. Otherwise the
            // colour and background depend on the subject name: ten subjects are named, and the
            // default reuses the first subject's style.
            if (ParamsKey.IS_INK_SCREEN) {
                binding.subjectName.setTextColor(0xFFFFFFFF);
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_msp);
            } else {
                switch (jobParticulars.subjectName) {
                    case "语文":
                        binding.subjectName.setTextColor(0xFF26B349);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "数学":
                        binding.subjectName.setTextColor(0xFF3B90FF);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "英语":
                        binding.subjectName.setTextColor(0xFFF76363);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "物理":
                        binding.subjectName.setTextColor(0xFF4D5EA8);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "历史":
                        binding.subjectName.setTextColor(0xFFB75AE7);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "化学":
                        binding.subjectName.setTextColor(0xFF6774F3);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        binding.subjectName.setTextColor(0xFFF345B8);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "信息":
                        binding.subjectName.setTextColor(0xFFFF7D4A);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                        break;
                    case "地理":
                        binding.subjectName.setTextColor(0xFFD69C00);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                        break;
                    case "政治":
                        binding.subjectName.setTextColor(0xFF00BEAE);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    default:
                        binding.subjectName.setTextColor(0xFF26B349);
                        binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                }
            }
        }
        // Only the three period codes set text. Any other value leaves the period view as it was.
        switch (jobParticulars.periodType) {
            case "b":
                binding.period.setText("课前");
                break;
            case "a":
                binding.period.setText("课后");
                break;
            case "i":
                binding.period.setText("课中");
                break;

        }
        // The creation time and the end time use the same month, day, hour and minute pattern. The
        // teacher line puts the creator's name before the creation time.
        binding.teacherName.setText(String.format("%s %s 布置", jobParticulars.createUserName, DatetimeUtil.getFormatDatetime2(jobParticulars.createTime,"M月dd日 HH:mm")));
        binding.endTime.setText(String.format("%s 截止",DatetimeUtil.getFormatDatetime2(jobParticulars.endTime,"M月dd日 HH:mm")));
        String name = joinKnowledgeNames(result.knowledges);
        binding.chapterName.setText(String.format("章节 %s", name));
        // The result is stored as the view's tag, and the click is handled in this activity's
        // onClick.
        binding.tvTaskRequire.setTag(result);
        binding.tvTaskRequire.setOnClickListener(this);
    }


    @Override
    public AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ai_task_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // An extraction failure is only logged and leaves jobBean null. loadData and the title
        // then skip their job-dependent work.
        try {
            jobBean = (Job.JobBean) getIntent().getSerializableExtra("jobBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        //设置状态栏颜色
        StatusBarUtil.setStatusColor(mActivity,R.color.bar_green);
        // binding is assigned here and must be set before bindJobParticulars uses it.
        binding = getContentViewBinding();
        stickyContainer = binding.rlLayout;
        headerLayout = binding.rlTop;
        tabContainer = binding.rlTab;
        bottomLayout = binding.flTopbar;
        scrollView = binding.myScrollView;
        tabLayout = binding.tab;

        // Ink-screen devices get larger text and black tones on the tab bar.
        if(ParamsKey.IS_INK_SCREEN){
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
        }
        /*初始化Tab*/
        String[] titles = {"我的挑战", "成绩分析","错题本"};
        tabLayout.setTitles(titles).setShowDivider(false).build();
        tabLayout.setOnTabClickListener(this);
        /*Fragment*/
        challengeFragment = findRestoredFragment(challengeFragment);
        videoFragment = findRestoredFragment(videoFragment);
        analysisFragment = findRestoredFragment(analysisFragment);
        fragments.add(challengeFragment);
        fragments.add(videoFragment);
        fragments.add(analysisFragment);
        fragmentTransaction = switchFragment(challengeFragment); //切换到默认的Fragment
        // After recreation, other restored fragments may still be visible in the container. They
        // are hidden in the same transaction so that only the first tab's fragment shows.
        for (Fragment fragment : fragments) {
            if (fragment != challengeFragment && fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commit();
        binding.ivLeft.setOnClickListener(this);
        if (jobBean != null) {
            binding.title.setText(jobBean.getName());
        }
        /*注册广播*/
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classChangeReceiver, "com.zaltano.appcommon.class_list_changed");
        /*滚动超过头部高度时Tab移到顶部容器，否则放回原位*/
        scrollView.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollview, int l, int t, int oldl, int oldt) {
                // For example, with a 300 px header, t = 301 pins the tab and t = 299 puts it
                // back. A scroll exactly equal to the header height changes nothing. The parent
                // checks prevent removing or adding the tab a second time, since a view that
                // already has a parent cannot be added again.
                if (t > headerLayout.getHeight()) {//滑动到了顶部
                    if (tabLayout.getParent() == tabContainer) {
                        tabContainer.removeView(tabLayout);
                        stickyContainer.addView(tabLayout);
                    }
                } else if (t < headerLayout.getHeight()) {//没有滑动到顶部
                    if (tabLayout.getParent() == stickyContainer) {
                        stickyContainer.removeView(tabLayout);
                        tabContainer.addView(tabLayout);
                    }

                }
            }
        });
    }

    @Override
    public void loadData() {
        if (jobBean != null) {
            // No request is made when the intent carried no job.
            mPresent.getJobParticularsById(new AiTaskPresent.AiTaskService.JobParticular(jobBean.getJobId()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.iv_left){
            onBackPressed();
        }else if(id==R.id.tv_task_require){
            // The dialog shows the description after its prefix, or the no-requirement text when
            // the description is empty. If particulars have not arrived yet, the dialog text is
            // empty.
            String requireStr = "";
            if (jobParticulars != null) {
                requireStr = TextUtils.isEmpty(jobParticulars.jobDescribe) ? "要求：无" : "要求：" + jobParticulars.jobDescribe;
            }
            // The dialog goes through the platform fragment manager with an empty tag, an empty
            // button list and no listener.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            MoreButtonAlertDialogFragment dialog = MoreButtonAlertDialogFragment.newInstance();
            dialog.setInfo(requireStr, false, new ArrayList<String>(), null);
            dialog.show(ft, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classChangeReceiver);

    }

    @Override
    public void onTabClick(int position, String tabTitle) {
        // position comes from the tab bar and indexes fragments in title order.
        fragmentTransaction = switchFragment(fragments.get(position));
        fragmentTransaction.commit();
    }

}
