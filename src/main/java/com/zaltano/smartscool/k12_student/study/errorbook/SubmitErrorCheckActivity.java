/*
 * Pages through the answer images of one error check. initParams reads the student record,
 * loadData asks the presenter for the pictures, and showErrorAnswers refills the list the pager
 * adapter reads. Each page change or refill rewrites the title with the current page over the
 * total.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.SubmitErrorCheckBinding;

import com.base.YsMvpBindingActivity;
import com.bumptech.glide.Glide;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.CheckErrorStudent;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorAnswerBean;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * The error check of a scanned paper: the student's answer pages of that error job, one per page of
 * the pager, with the page number in the title.
 */
public class SubmitErrorCheckActivity extends YsMvpBindingActivity<ErrorBookPresent, SubmitErrorCheckBinding> {
    private CheckErrorStudent student;
    /**
     * Backing list for the adapter; it is refilled in place so the adapter keeps its reference.
     */
    private final List<ErrorAnswerBean> answers = new ArrayList<>();

    @Override
    public ErrorBookPresent providePresent() {
        return new ErrorBookPresent(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        // No null check is made here, and loadData and showTitle both dereference student.
        student = (CheckErrorStudent) getIntent().getSerializableExtra("student");
    }

    @Override
    public void initView() {
        getContentViewBinding().viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return answers.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh ImageView that Glide fills asynchronously from the
                // answer's url; destroyItem removes it again.
                ImageView image = new ImageView(mActivity);
                Glide.with(mActivity).load(answers.get(position).url).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        getContentViewBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    @Override
    public void loadData() {
        mPresent.getErrorAnswerPic(this, new ErrorBookService.CheckErrorBook(student.id));
    }

    public void showErrorAnswers(List<ErrorAnswerBean> list) {
        // A null list clears the pager rather than keeping the old pages.
        answers.clear();
        if (list != null) {
            answers.addAll(list);
        }
        getContentViewBinding().viewPager.getAdapter().notifyDataSetChanged();
        // The title is reset to the first page's number.
        showTitle(0);
    }

    private void showTitle(int position) {
        // With three answers on the second page the suffix is 2/3; with none, it shows the
        // no-errors text instead of a count.
        getContentViewBinding().title.setText(student.className + " " + student.jobName + "  "
                + (answers.isEmpty() ? "暂无错题" : (position + 1) + "/" + answers.size()));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_submit_error_check;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
