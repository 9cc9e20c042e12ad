/*
 * Shows one subject's error book as five tab fragments and routes basket, record and export
 * clicks. Intent extras fill the subject, semester and subject list before initView builds the
 * tabs. An export tap sends a permission check to the presenter; onUsePermissionChecked then
 * either requests the question list, which openSelectedQuestions shows, or requests a short link
 * that reaches the first fragment. pushQuestions carries the export kind across those calls, and a
 * local broadcast reloads the basket.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.ActivitySubjectErrorbookBinding;

import com.MyApplication;
import com.base.PullToRefreshFragment;
import com.base.YsMvpBindingActivity;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.ExportPayTip;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A subject's error book: tabs for the error books, the task error list, the knowledge tree, the
 * favourites and the composed papers; the question basket, the spread-code records and the export of
 * a personal error book (behind the purchase check).
 */
public class SubjectErrorBookActivity extends YsMvpBindingActivity<TaskWrongListPresent, ActivitySubjectErrorbookBinding> implements TabLinearLayout.OnTabClickListener, View.OnClickListener {

    public ErrorSubjectDetial selectedSubject;
    public UserDataBean.ListBean semester;
    public List<ErrorSubjectDetial> subjectList;
    /**
     * Set in initView; updateBasketCount writes through them, so it must not run before initView.
     */
    public TextView basketCountView;
    public View basketLayout;

    /**
     * Order matters: index 0 is cast to ErrorBookFragment in onShortLinkLoaded, and the indices
     * match the tab titles.
     */
    private final List<PullToRefreshFragment> fragments = new ArrayList<>();
    private Fragment currentFragment;
    /**
     * True for the extra export and false for the original; set on tap and read when the
     * permission and question results arrive.
     */
    private boolean pushQuestions;

    private final BroadcastReceiver listChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any class_list_changed broadcast re-requests the basket contents.
            loadData();
        }
    };

    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Casts without checks; a missing extra leaves the field null, and later dereferences such
        // as selectedSubject.subjectName then fail.
        semester = (UserDataBean.ListBean) getIntent().getSerializableExtra("semester");
        selectedSubject = (ErrorSubjectDetial) getIntent().getSerializableExtra("subjectError");
        subjectList = (List<ErrorSubjectDetial>) getIntent().getSerializableExtra("subjectList");
    }

    @Override
    public void initView() {
        ActivitySubjectErrorbookBinding binding = getContentViewBinding();
        binding.leftIcon.setOnClickListener(v -> finish());
        binding.menuTitleText.setText(selectedSubject.subjectName);
        basketCountView = binding.sumText;
        basketLayout = binding.movableLayout;
        basketLayout.setOnClickListener(this);
        binding.recordLayout.setOnClickListener(this);
        binding.originalExportText.setOnClickListener(this);
        binding.extraExportText.setOnClickListener(this);

        // The fragments are added in the same order as the five titles, so tab position n shows
        // fragments.get(n).
        fragments.add(new ErrorBookFragment());
        fragments.add(new ErrorTaskListFragment());
        fragments.add(new ErrorKnowledgeTreeFragment());
        fragments.add(new ErrorQuestionListFragment());
        fragments.add(new ErrorPaperTaskFragment());
        binding.tabLayout.setTitles(new String[]{"错题本", "作业错题", "知识点", "我的收藏", "我的组卷"})
                .setTextSize(14).setShowDivider(false).build();
        binding.tabLayout.setOnTabClickListener(this);
        // Shows the first fragment at start; currentFragment is still null here, so nothing is
        // hidden.
        onTabClick(0, null);
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(listChangedReceiver,
                new IntentFilter("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public void loadData() {
        // Reloads the basket through the presenter; this also runs on each list-changed broadcast.
        mPresent.requestBasketQuestion(this, new Object());
    }

    @Override
    public void onTabClick(int position, String title) {
        // Fragments are added once and then hidden or shown, so each keeps its state between tab
        // switches; for example, going from tab 2 to tab 0 hides the knowledge tree and shows the
        // already added error book.
        Fragment target = fragments.get(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            // Tagged with the class name, which is unique per fragment because all five classes
            // differ.
            transaction.add(R.id.realtabcontent, target, target.getClass().getName());
        }
        currentFragment = target;
        // Allowing state loss lets a switch after onSaveInstanceState go through instead of
        // throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; a view with none of these ids falls through and
        // nothing happens.
        int id = v.getId();
        if (id == R.id.btn_chosed) {
            mPresent.basketPreview(this, new TaskWrongListPresent.BasketPreviewRequestBean());
        } else if (id == R.id.ll_record) {
            Intent intent = new Intent(this, SpreadcodeRecordActivity.class);
            intent.putExtra("subjectList", (Serializable) subjectList);
            startActivity(intent);
        } else if (id == R.id.original_export || id == R.id.extra_export) {
            // 原题导出 / 举一反三: a personal error book needs the handbook right
            pushQuestions = id == R.id.extra_export;
            // The request combines the app-wide school and user ids with this screen's subject and
            // semester; semester must be non-null here.
            ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission permission = new ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission();
            permission.schoolId = MyApplication.getInstance().getSchoolId();
            permission.subjectId = selectedSubject.subjectId;
            permission.termId = semester.getTermId();
            permission.yearId = semester.getYearId();
            permission.studentUserId = MyApplication.getInstance().getUserIdString();
            permission.errorBookType = "2";
            mPresent.checkStudentUsePermission(this, permission);
        }
    }

    public void onUsePermissionChecked(ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission permission) {
        // State "v" fetches the personal question list, with type "t" for the extra export and "q"
        // for the original. Any other state, null included, asks for a purchase short link whose
        // query for subject 12 reads subjectId=12&mode=1.
        if ("v".equals(permission.state)) {
            TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion bean = new TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion();
            bean.subjectId = selectedSubject.subjectId;
            bean.type = pushQuestions ? "t" : "q";
            mPresent.selectPersonalTmatrixErrorQuestionList(this, bean);
        } else {
            mPresent.requestWXShortLinkUrl(this, new ExerciseBookPresenter.ExerciseBookService.WXShortLinkUrl("release",
                    "subjectId=" + selectedSubject.subjectId + "&mode=1"));
        }
    }

    /** Not paid: the purchase link and its QR code. */
    public void onShortLinkLoaded(ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission permission) {
        ((ErrorBookFragment) fragments.get(0)).handleShortLinkPermission(permission);
    }

    public void openSelectedQuestions(List<Question> questions) {
        // The questions go through the application object rather than the intent; the opened
        // screen's title and its isPushQuestions flag follow pushQuestions.
        MyApplication.getInstance().setQuestionList(questions);
        Intent intent = new Intent(this, ErrorQuestionSelectedActivity.class);
        intent.putExtra("title", pushQuestions ? "举一反三" : "错题导出");
        intent.putExtra("isPushQuestions", pushQuestions);
        intent.putExtra("subjectError", selectedSubject);
        intent.putExtra("semester", semester);
        startActivity(intent);
    }

    public void showBasketQuestions(List<Question> questions, int index) {
        // Same hand-off as openSelectedQuestions, but flagged as coming from the basket and
        // without isPushQuestions.
        MyApplication.getInstance().setQuestionList(questions);
        Intent intent = new Intent(this, ErrorQuestionSelectedActivity.class);
        intent.putExtra("formBasket", true);
        intent.putExtra("title", "试题篮");
        intent.putExtra("subjectError", selectedSubject);
        intent.putExtra("semester", semester);
        startActivity(intent);
    }

    public void showPayTipDialog(TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion bean, ExportPayTip tip) {
        // Only the tip's title and body are shown; the OK button just closes the dialog.
        new AlertDialog.Builder(this).setTitle(tip.title).setMessage(tip.body).setPositiveButton("确定", null).show();
    }

    /** The basket count; the basket opens only when it holds questions. */
    public void updateBasketCount(int count) {
        // Caps the shown number at 99, so a count of 130 shows 99; a count of 0 disables the
        // basket click.
        basketCountView.setText(String.valueOf(Math.min(count, 99)));
        basketLayout.setEnabled(count != 0);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super, so no broadcast reaches loadData once teardown starts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(listChangedReceiver);
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_subject_errorbook_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
