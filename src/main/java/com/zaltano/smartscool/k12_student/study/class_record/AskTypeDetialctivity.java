/*
 * Shows an interaction record as a screen with three tabs (answer sheet, paper analysis and
 * mistakes), each backed by its own fragment in one container. initView builds the tabs and
 * fragments and shows the first one. Each tab click goes through switchFragment, which adds a
 * fragment the first time it is needed and later only hides and shows fragments, so each one keeps
 * its state. currentFragment carries the visible fragment from one switch to the next. The filter
 * layout is visible only while the first tab is selected.
 */
package com.zaltano.smartscool.k12_student.study.class_record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.YsMvpBindingActivity;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;
import com.zaltano.smartscool.k12_student.presenter.ClassRecordPresenter;

import app.databinding.ActivityAskTypeBinding;
import analysis.ExamAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描 述：提问 评价详情
 */
public class AskTypeDetialctivity extends YsMvpBindingActivity<ClassRecordPresenter, ActivityAskTypeBinding> implements View.OnClickListener, TabLinearLayout.OnTabClickListener {

    private ImageView backButton;
    private LinearLayout filterLayout;

    /**
     * Record passed by the launching screen under "interact"; it is null if the intent has no such
     * extra.
     */
    private ClassRecordBean.Interact interact;
    private TabLinearLayout tabLayout;
    /**
     * Transaction most recently begun by switchFragment; it is committed by the caller, not here.
     */
    private FragmentTransaction transaction;
    /**
     * List order matches the tab titles, so a tab's position is used directly as the index into
     * this list.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Starts as a bare Fragment that is never added, so the first switch only hides this
     * placeholder and then adds the real first tab.
     */
    private Fragment currentFragment = new Fragment();
    private QuestionPagerFragment paperFragment;
    private ExamAnalysisFragment analysisFragment;
    private QuestionPagerFragment mistakeFragment;


    @Override
    public ClassRecordPresenter providePresent() {
        return new ClassRecordPresenter(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        interact = (ClassRecordBean.Interact) getIntent().getSerializableExtra("interact");


    }

    @Override
    public void initView() {
        backButton = getContentViewBinding().ivBack;
        filterLayout = getContentViewBinding().llContent;
        tabLayout = getContentViewBinding().tabLayout;

        tabLayout.setOnTabClickListener(this);
        backButton.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        // Positions 0, 1 and 2 of these titles match paperFragment, analysisFragment and
        // mistakeFragment in the fragments list.
        String[] tabs = new String[]{"我的答卷", "试卷分析", "错题本"};
        boolean isNeedWeight = true;// 等分
        boolean isShowDivider = false;
        tabLayout.setTitles(tabs)
                .setIsNeedWeight(isNeedWeight) // 等分
                .setMarginWidth(12) // 间距
                .setShowDivider(isShowDivider) // 分隔线效果
                .build();

        paperFragment = new QuestionPagerFragment();
        analysisFragment = new ExamAnalysisFragment();
        // The answer-sheet and mistakes tabs use two separate QuestionPagerFragment instances.
        // Both are added under the same tag, their class name, so this screen tells them apart by
        // reference.
        mistakeFragment = new QuestionPagerFragment();

        fragments.add(paperFragment);
        fragments.add(analysisFragment);
        fragments.add(mistakeFragment);
        // The first tab is shown at once; the placeholder in currentFragment is hidden in the same
        // transaction.
        switchFragment(paperFragment).commit();
    }

    /**
     * Returns the transaction without committing it, so each caller must call commit. isAdded
     * decides between a first-time add and a hide/show of fragments that are already attached.
     * currentFragment is updated before the commit, so the next switch hides this target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        transaction = getSupportFragmentManager().beginTransaction();// 开启一个事务
        if (!targetFragment.isAdded()) { // 判断是否已经被添加（即是否被使用过，如果被使用过就不要重复添加，而是隐藏和显示）
            if (currentFragment != null) {// 隐藏正在显示的fragment
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.tabcontent, targetFragment, targetFragment.getClass().getName());
        } else {
            // 隐藏当前Fragment，显示targetFragment
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ask_type_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onClick(View v) {
        // Only a view with the id iv_back_correct closes the screen; any other click routed here
        // does nothing.
        if (v.getId() == R.id.iv_back_correct) {
            finish();
        }

    }

    @Override
    public void onTabClick(int position, String text) {
        // A position with no matching fragment skips the switch but still updates the filter's
        // visibility below.
        if (position < fragments.size()) {
            switchFragment(fragments.get(position)).commit();
        }

        // The filter layout belongs to the first tab only; every other tab removes it from the
        // layout with GONE.
        if (position == 0) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);

        }

    }
}
