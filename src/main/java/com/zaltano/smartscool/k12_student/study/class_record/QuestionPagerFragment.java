/*
 * Shows a swipeable pager of question pages and keeps a counter label in step with the selected
 * page. initView binds the pager and the label, fills the adapter with three blank Question
 * objects, and registers a page-change callback that writes the one-based page number into the
 * label. No presenter is created, and loadData does nothing.
 */
package com.zaltano.smartscool.k12_student.study.class_record;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.base.YsMvpBindingFragment;
import com.presenter.BasePresent;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_student.R;

import app.adapter.QuestionPagerAdapter;
import app.databinding.PagerQuestionBinding;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerFragment extends YsMvpBindingFragment<BasePresent, PagerQuestionBinding> {

    private TextView pageLabel;
    private ViewPager2 pager;

    @Override
    public BasePresent providePresent() {
        return null;
    }

    @Override
    public void initView(View view) {
        pager = getContentViewBinding().pager;
        pageLabel = getContentViewBinding().counterView;

        // The list holds three blank Question objects, so the pager always has exactly three
        // pages.
        List<Question> datas = new ArrayList<>();
        datas.add(new Question());
        datas.add(new Question());
        datas.add(new Question());
        // The page fragments use this fragment's child fragment manager and lifecycle.
        pager.setAdapter(new QuestionPagerAdapter(getChildFragmentManager(), getLifecycle(), datas));

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, so the first page (position 0) shows 第1题 and the third
                // shows 第3题.
                pageLabel.setText(String.format("第%s题", position + 1));
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pager_question_layout;
    }
}
