/*
 * Shows the schedule layout in a fragment that has no presenter, no top bar id and empty setup and
 * loading hooks.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.os.Bundle;
import android.view.View;

import com.base.YsMvpBindingFragment;
import com.presenter.BasePresent;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.FragmentScheduleLayoutBinding;

/**
 * 课程表
 */
public class ScheduleFragment extends YsMvpBindingFragment<BasePresent,FragmentScheduleLayoutBinding> {

    @Override
    protected BasePresent providePresent() {
        // No presenter is created, so this fragment makes no requests.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_schedule_layout;
    }

    @Override
    protected int getTopbarViewId() {
        // Returns 0 where a top bar layout id would go.
        return 0;
    }

    @Override
    protected void initParams(Bundle arguments) {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData() {

    }
}
