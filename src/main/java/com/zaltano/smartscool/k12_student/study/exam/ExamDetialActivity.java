/*
 * Shows one exam, read from the launching Intent's "exam" extra, as two tabs that swap a
 * score-report fragment and a paper-analysis fragment inside one container. initView sets up the
 * top bar and picks the first subject. It reuses fragments the FragmentManager already holds under
 * their class-name tags, then shows the report tab first. Tab clicks go through switchFragment,
 * which hides the previous fragment and adds or shows the chosen one. The original-paper button
 * asks the presenter for answer pictures, and openOriginalScan turns a list of pages into a scan
 * screen. The public examTask and scoreList fields are shared with the report fragment.
 */
package com.zaltano.smartscool.k12_student.study.exam;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.entity.bean.ScoreGeneralBean;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;

import analysis.ExamAnalysisFragment;
import app.databinding.ExamDetialLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamDetialActivity extends YsMvpBindingActivity<ExamTaskPresent, ExamDetialLayoutBinding>
        implements TabLinearLayout.OnTabClickListener, View.OnClickListener {
    /**
     * Set in initParams and read by ExamReportFragment through getExamTask; initView dereferences
     * it, so the Intent must carry the "exam" extra.
     */
    public ExamTask examTask;
    /**
     * Replaced by each switchFragment call; only the latest transaction is kept here.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Starts as a bare Fragment that is never added, not null, so the first switchFragment call
     * still passes it to hide(...).
     */
    private Fragment currentFragment = new Fragment();
    private TabLinearLayout tabLayout;
    private TextView subjectTextView, originalButton;

    /**
     * Index order matches the tab titles: 0 is the score report and 1 is the paper analysis, which
     * is how onTabClick maps positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    //成绩报告
    private ExamReportFragment reportFragment = new ExamReportFragment();
    //试卷分析
    private ExamAnalysisFragment paperFragment = new ExamAnalysisFragment();

    private SubjectClassBean subject;
    /**
     * Written by ExamReportFragment.showGeneralScores; may hold null or an empty list.
     */
    public List<ScoreGeneralBean> scoreList;

    public SubjectClassBean getSubject() {
        return subject;
    }

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // A missing extra yields null, and initView would then throw at examTask.name.
        examTask = (ExamTask) getIntent().getSerializableExtra("exam");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_exam_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, examTask.name);

        subjectTextView = (TextView) findViewById(R.id.tv_right);
        subjectTextView.setOnClickListener(this);
        // Bounds are set by hand because setCompoundDrawables draws a drawable only within its own
        // bounds, unlike the WithIntrinsicBounds variant.
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.arrow_down_new);
        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, width, height);
        subjectTextView.setCompoundDrawables(null, null, drawable, null);
        // setSubject writes to subjectTextView, so this must run after that view is looked up
        // above.
        if (!CollectionUtil.isEmpty(examTask.subjects)) {
            setSubject(examTask.subjects.get(0));
        }
        tabLayout = getContentViewBinding().tabLayout;
        tabLayout.setOnTabClickListener(this);
        originalButton = getContentViewBinding().originalButton;
        originalButton.setOnClickListener(this);
        String[] mTitles = new String[]{"成绩报告", "试卷分析"};

        tabLayout.setTitles(mTitles)
                .setIsNeedWeight(true)
                .setMarginWidth(12)
                .setShowDivider(false)
                .build();
        // After recreation the FragmentManager restores fragments under the tags switchFragment
        // gave them; reusing those instances keeps a second copy from being added to the
        // container.
        Fragment restoredReport = getSupportFragmentManager().findFragmentByTag(ExamReportFragment.class.getName());
        if (restoredReport instanceof ExamReportFragment) {
            reportFragment = (ExamReportFragment) restoredReport;
        }
        Fragment restoredPaper = getSupportFragmentManager().findFragmentByTag(ExamAnalysisFragment.class.getName());
        if (restoredPaper instanceof ExamAnalysisFragment) {
            paperFragment = (ExamAnalysisFragment) restoredPaper;
        }
        fragments.add(reportFragment);
        fragments.add(paperFragment);
        // On a fresh start the report is added with its tag and the bare placeholder is hidden;
        // when restored, the report is already added, so it is shown instead.
        FragmentTransaction initialTransaction = switchFragment(reportFragment);
        if (paperFragment.isAdded()) {
            // A restored analysis fragment may still be visible, so it is hidden explicitly to
            // leave only the report showing.
            initialTransaction.hide(paperFragment);
        }
        initialTransaction.commitAllowingStateLoss();
        // Visible only when paperType equals "b" and the exam has at least one subject.
        originalButton.setVisibility(!"b".equals(examTask.paperType) || CollectionUtil.isEmpty(examTask.subjects) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //查看原卷
        if (id == R.id.tv_original) {
            if (CollectionUtil.isEmpty(examTask.subjects)) {
                Toast("暂无科目信息");
                return;
            }
            // The answer-picture request is built from the exam id, the only subject's id and the
            // current user id; exams with two or more subjects get a toast instead.
            if (examTask.subjects.size() == 1) {
                mPresent.selectStudentAnswerPicture(this, new ExamTaskPresent.StudentScoreGeneral(examTask.examId, examTask.subjects.get(0).getSubjectId(), MyApplication.getInstance().getUserIdString()));
            } else {
                Toast("暂不支持查看多科目类型的考试原卷");
            }
        } else if (id == R.id.tv_right) {
            Toast("语文");
        }
    }


    /**
     * A target not yet added goes through add(...) tagged with its class name; an added one goes
     * through show(...). The caller must call commitAllowingStateLoss() on the result, and currentFragment is already
     * updated by then.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.tabcontent, targetFragment, targetFragment.getClass().getName());
        } else {
            fragmentTransaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return fragmentTransaction;
    }

    @Override
    public void onTabClick(int position, String tabText) {
        // Ignores positions past the fragment list, such as a third tab title.
        if (position < fragments.size()) {
            switchFragment(fragments.get(position)).commitAllowingStateLoss();
        }
        // The subject label is hidden after every tab click, whether or not a switch happened.
        setRightVisibility(View.GONE);

    }

    public void openOriginalScan(List<BookOriginal> list) {
        ArrayList<BookContent> bookContents = new ArrayList<>();
        // Copies file id, page number and URL for each page in list order; an empty list still
        // opens the scan screen with no pages.
        for (int i = 0; i < list.size(); i++) {
            BookContent bookContent = new BookContent();
            BookOriginal original = list.get(i);
            bookContent.fileId = original.picFileId;
            bookContent.bookPageNo = original.bookPageNo;
            bookContent.fileUrl = original.picFileUrl;
            bookContents.add(bookContent);
        }
        Intent intent = new Intent(this, BookOriginalScanActivity.class);
        intent.putExtra("bookContents", bookContents);
        intent.putExtra("title", examTask.name);
        startActivity(intent);
    }

    public void setRightVisibility(int state) {
        subjectTextView.setVisibility(state);
    }

    public void setSubject(SubjectClassBean subject) {
        // The subject must be non-null, since its name is read on the next line.
        this.subject = subject;
        subjectTextView.setText(subject.getSubjectName());
    }
}
