/*
 * Hosts a two-tab pager: one tab lists all questions, the other the user's own, and a top bar
 * button opens AddAnswerActivity to ask a new one. The fragment list and tabTitles are matched by
 * index, and TabPagerAdapter takes its page count from tabTitles.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.DiscussBinding;

import java.util.ArrayList;

public class AnswerListActivity extends YsDataBindingActivity<DiscussBinding> implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The order must match tabTitles, because getItem returns fragments.get(position) for each tab
     * index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"全部问题", "我提出的"};

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new DiscussListFragment());
        fragments.add(new OwnAnswerFragment());
        // Tabs are filled in once setAdapter runs below. The titles are set afterwards in the
        // loop, since TabPagerAdapter supplies no page titles and getTabAt would return null
        // before the tabs exist.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        TopbarMenu.setTitle(mActivity, "答疑");
        TopbarMenu.setLeftBack(mActivity);
        // The icon depends on ParamsKey.IS_INK_SCREEN; the activity itself handles the click.
        TopbarMenu.setRightImageButton(mActivity, ParamsKey.IS_INK_SCREEN? R.drawable.icon_add_msp : R.drawable.icon_add, this);

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_layout;
    }

    @Override
    public void onClick(View v) {
        // Only the top bar button uses this listener, so every click opens AddAnswerActivity.
        Intent intent = new Intent(this, AddAnswerActivity.class);
        startActivity(intent);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Returns the fragment instances created in initView instead of creating new ones on each
     * getItem call.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
