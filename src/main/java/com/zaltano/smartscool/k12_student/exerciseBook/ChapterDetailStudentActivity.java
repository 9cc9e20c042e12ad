/*
 * Hosts a chapter's two tabs, the student's homework and the error book, as fragments in
 * R.id.tabcontent. Switching hides the current fragment and shows or adds the chosen one.
 * initParams must run before initView, since initView reads chapter.chapterName and the chapter
 * ids. The fragments list is indexed by tab position, and switchFragment keeps currentFragment in
 * step with what is shown. A movable button, visible on the first tab only, asks the presenter for
 * the student's answer pictures. openBookOriginalScan turns a list of such pictures into
 * BookContent items and opens the scan screen with them.
 */
package com.zaltano.smartscool.k12_student.exerciseBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.ClickUtils;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.databinding.ChapterDetailBinding;

import exercise.book.ui.BookOverviewFragment;
import exercise.book.ui.ErrorBookFragment;
import exercise.book.ui.MyExerciseBookFragment;

import java.util.ArrayList;
import java.util.List;

public class ChapterDetailStudentActivity extends YsMvpBindingActivity<ExerciseBookPresenter, ChapterDetailBinding> {

    public TabLinearLayout tabLayout;
    public HomeBookBean book;
    public BookTaskChapter chapter;
    /**
     * Index i holds the fragment for tab i; entries may be replaced by instances the fragment
     * manager restored.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private FragmentTransaction fragmentTransaction;
    /**
     * Starts as a placeholder that was never added, so the first switchFragment call has something
     * non-null to hide.
     */
    private Fragment currentFragment = new Fragment();
    private BookOverviewFragment bookOverviewFragment = new BookOverviewFragment();
    private Fragment myExerciseBookFragment_testBook = new MyExerciseBookFragment();
    private Fragment myExerciseBookFragment = new Fragment();
    private Fragment errorBookFragment = new ErrorBookFragment();


    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }
    @Override
    public void loadData() {

    }
    @Override
    public void initParams(Bundle parms) {
        // Both extras are cast without checks; a missing chapter extra leaves chapter null, and
        // initView then fails on chapterName.
        book = (HomeBookBean) getIntent().getSerializableExtra("book");
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("chapter");
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, chapter.chapterName);
        tabLayout = getContentViewBinding().tabLayout;
        tabLayout.setTitles(new String[]{"我的作业", "错题本"})
                .setIsNeedWeight(true)
                .setMarginWidth(AppUtil.dip2px(mActivity, 20.0F))
                .setShowDivider(false)
                .build();
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String text) {
                // Ignores taps on a tab that has no matching fragment.
                if (position < fragments.size()) {
                    switchFragment(fragments.get(position)).commitAllowingStateLoss();
                }
                // The movable button belongs to the homework tab only and is hidden on the error
                // book tab.
                getContentViewBinding().movableText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Order must match the titles above: position 0 is homework and 1 is the error book.
        fragments.add(myExerciseBookFragment_testBook);
        fragments.add(errorBookFragment);
        // After a recreation the manager has already restored the fragments that were added; they
        // are taken over and hidden, so no second copy is added over them.
        FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // The lookup tag is the class name, the same tag switchFragment uses when adding, so a
            // restored copy is found under it.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragments.get(i).getClass().getName());
            if (restored != null) {
                fragments.set(i, restored);
                restoreTransaction.hide(restored);
            }
        }
        restoreTransaction.commitAllowingStateLoss();

        // Shows the homework tab first; if it was restored above, it is already added and is only
        // shown.
        switchFragment(fragments.get(0)).commitAllowingStateLoss();
        getContentViewBinding().movableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // The request names the logged-in user plus the chapter's test book id and
                    // chapter id.
                    ExerciseBookPresenter.StudentQuestionAnswerGeneral requestBean = new ExerciseBookPresenter.StudentQuestionAnswerGeneral(MyApplication.getInstance().getUserIdString(),
                            chapter.tmatrixTestBookId,chapter.tmatrixTestBookChapterId);
                    mPresent.findStuAnswerPicByTmatrixTestBookId(ChapterDetailStudentActivity.this, requestBean);
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_detail_student;
    }

    public void openBookOriginalScan(List<BookOriginal> resList) {
        ArrayList<BookContent> bookContents = new ArrayList<>();
        // Copies only the file id, page number and file URL from each entry; an empty list opens
        // the screen with no pages.
        for (int i = 0; i < resList.size(); i++) {
            BookContent bookContent = new BookContent();
            BookOriginal jobFileList = resList.get(i);
            bookContent.fileId = jobFileList.picFileId;
            bookContent.bookPageNo = jobFileList.bookPageNo;

            bookContent.fileUrl = jobFileList.picFileUrl;

            bookContents.add(bookContent);
        }
        Intent intent = new Intent(mActivity, BookOriginalScanActivity.class);
        // ArrayList is Serializable, so the whole list travels in one extra.
        intent.putExtra("bookContents", bookContents);
        intent.putExtra("chapter", chapter);
        startActivity(intent);
    }

    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(Fragment f) {
        // 1.获取事物
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 2.添加、隐藏操作
        if (!f.isAdded()) {
            // 3.1如果Fragment从来没有被打开过，就添加
            if (currentFragment != null) {// 防止第一次传入Null值
                fragmentTransaction.hide(currentFragment);
            }
            // Tagging with the class name lets initView find this fragment again after recreation.
            fragmentTransaction.add(R.id.tabcontent, f, f.getClass().getName());
        } else {
            // 3.2如果Fragment被打开过，就隐藏并显示
            fragmentTransaction.hide(currentFragment).show(f);
        }
        // 4.记录当前fragment
        currentFragment = f;
        // Returned so the caller can end the transaction; both callers call commitAllowingStateLoss() on it.
        return fragmentTransaction;
    }

}
