/*
 * Hosts three child fragments (teaching-aid books, exams and class records) under one row of tab
 * labels, with one child shown at a time. Clicks on the tabs and the header icons all go through
 * tabClickListener. A tab click sets currentTab, commits the transaction from showFragment, then
 * calls refreshTabs to restyle the labels. showFragment and refreshTabs share currentFragment and
 * currentTab, so a switch must set currentTab before refreshTabs reads it. The message, sync and
 * scan cases start other activities instead of switching tabs.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.message.MessageActivity;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.study.errorbook.ScanCheckErrorActivity;
import com.zaltano.smartscool.k12_student.study.homework.BBPenOfflineActivity;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;

import app.databinding.TaskListParentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业列表页面的父Fragment
 */

public class TaskListParentFragment extends YsDataBindingFragment<TaskListParentBinding> {
    public TextView bookTab;
    public TextView examTab;
    private TextView classroomTab;
    /**
     * Index of the shown tab: 0 books, 1 exams, 2 class records. Label styling and icon visibility
     * both key off it, and it starts at 0 to match the book fragment that initView shows first.
     */
    private int currentTab = 0;
    /**
     * Holds the last transaction built by showFragment; each call replaces it with a new one.
     */
    private FragmentTransaction transaction;
    public HomeBookListFragment bookFragment = new HomeBookListFragment();
    public ExamTaskListFragment examFragment = new ExamTaskListFragment();
    /**
     * 课堂记录
     */
    public ClassRecordFragment classroomFragment = new ClassRecordFragment();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The fragment that showFragment hides on the next switch. It starts as a placeholder and
     * becomes bookFragment after initView's first showFragment call.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        fragments.add(bookFragment);
        fragments.add(examFragment);
        fragments.add(classroomFragment);
        bookTab = getContentViewBinding().tvContent;
        bookTab.setOnClickListener(tabClickListener);
        examTab = getContentViewBinding().tvSubtitle;
        examTab.setOnClickListener(tabClickListener);
        classroomTab = getContentViewBinding().tvTitle;
        classroomTab.setOnClickListener(tabClickListener);
        // The first child is committed before any click, and currentTab already equals 0, so
        // tapping the book tab at this point does nothing. refreshTabs is not called here, so the
        // labels keep the styling set in the layout until the first switch.
        showFragment(bookFragment).commit();
        getContentViewBinding().ivIconSecond.setOnClickListener(tabClickListener);
        // syncIcon and scanIcon are looked up by id rather than through the binding. They must be
        // set before any click reaches refreshTabs, which dereferences both.
        syncIcon= (ImageView) view.findViewById(R.id.iv_syn);
        scanIcon= (ImageView) view.findViewById(R.id.scan);
        syncIcon.setOnClickListener(tabClickListener);
        scanIcon.setOnClickListener(tabClickListener);
    }

    private ImageView syncIcon,scanIcon;
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_book:
                    //教辅
                    if (currentTab != 0) {
                        currentTab = 0;
                        showFragment(bookFragment).commit();
                        // refreshTabs runs after currentTab is assigned, because it reads
                        // currentTab to pick which label to highlight.
                        refreshTabs();
                    }
                    break;
                case R.id.exam:
                    //考试
                    if (currentTab != 1) {
                        currentTab = 1;
                        showFragment(examFragment).commit();
                        refreshTabs();
                    }
                    break;
                case R.id.classroom:
                    //课堂记录
                    if (currentTab != 2) {
                        currentTab = 2;
                        showFragment(classroomFragment).commit();
                        refreshTabs();
                    }
                    break;
                case R.id.message:
                    //消息
                    startActivity(new Intent(mActivity, MessageActivity.class));
                    break;
                case R.id.iv_syn:
                    //笔迹同步状态
                    Intent intent;
                    // ParamsKey.IS_BB_PEN picks which offline-pen screen opens; WorkbenchFragment
                    // makes the same choice.
                    if (ParamsKey.IS_BB_PEN) {
                        intent = new Intent(mActivity, BBPenOfflineActivity.class);
                    } else {
                        intent = new Intent(mActivity, PenOfflineActivity.class);
                    }
                    startActivity(intent);
                    break;
                case R.id.scan:
                    //扫一扫
                    checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA}, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            startActivity(new Intent(mActivity, ScanCheckErrorActivity.class));
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.fragment_task_list_parent_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }


    /**
     * Styles the tab labels for currentTab. The selected label gets black1, size 22 and bold, and
     * the other two get black2, size 14 and normal; for example, currentTab 2 enlarges
     * classroomTab and shrinks the other two. A value outside 0 to 2 leaves the labels untouched
     * but still hides both icons.
     */
    private void refreshTabs() {
        if (currentTab == 1) {
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            bookTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black2));

            examTab.setTextSize(22);
            bookTab.setTextSize(14);
            classroomTab.setTextSize(14);
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bookTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else if (currentTab == 0) {
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            bookTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black2));

            examTab.setTextSize(14);
            classroomTab.setTextSize(14);
            bookTab.setTextSize(22);
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bookTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (currentTab == 2) {
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            bookTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black1));

            examTab.setTextSize(14);
            classroomTab.setTextSize(22);
            bookTab.setTextSize(14);
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bookTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The sync and scan icons show only on the book tab. Switching to exams or class records
        // sets them to GONE, which also removes their layout space.
        syncIcon.setVisibility(currentTab==0?View.VISIBLE:View.GONE);
        scanIcon.setVisibility(currentTab==0?View.VISIBLE:View.GONE);
    }

    /**
     * Every caller calls commit() on the returned transaction.
     */
    private FragmentTransaction showFragment(Fragment fragment) {
        // A fresh transaction is begun on each call and returned uncommitted, so nothing changes
        // on screen until the caller commits it.
        transaction = getFragmentManager().beginTransaction();
        // A fragment not yet added goes through add into real_content. Later switches go through show
        // instead.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The class name is used as the tag, so each child can be found by tag later. Example:
            // the first tap on exams hides bookFragment and adds examFragment. Tapping books again
            // takes the else branch, which only hides examFragment and shows bookFragment, so both
            // instances and their state are kept.
            transaction.add(R.id.real_content, fragment, fragment.getClass().getName());

        } else {
            transaction.hide(currentFragment)                    .show(fragment);

        }
        // currentFragment is updated before the commit, so the next call hides this fragment even
        // if the caller has not committed yet.
        currentFragment = fragment;
        return transaction;
    }
}
