/*
 * Reuses the wrong-question screen for one workbook chapter. It reads a "chapter" extra, uses the
 * chapter name as the title and loads questions by chapter and book ids instead of by exam.
 * Preview always runs in no-score mode, and the paper mode follows the scoreType of the last
 * response.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.os.Bundle;

import com.response.ErrorQuestionListResponse;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

/** 教辅章节错题界面
 *
 */
public class HomeBookErrorQActivity extends ExamErrorQuestionActivity {

    /**
     * Set from each response before super.onSuccess, so previews opened after a load see it;
     * before any load it is null, which gives paper mode 1.
     */
    private String scoreType;
    private BookTaskChapter chapter;

    //scoreType 为 n 时使用模式 2，否则使用模式 1
    @Override
    public int getPaperMode() {
        int paperMode;
        if("n".equals(scoreType)){
          paperMode=2;
        }else{
            paperMode=1;
        }
        return paperMode;
    }

    @Override
    public void onSuccess(ErrorQuestionListResponse response) {
        scoreType=response.scoreType;
        super.onSuccess(response);
    }

    //加载错题列表
    @Override
    public void loadQuestionList() {
        TaskWrongListPresent.AddToBasketByErrorDataId addToBasketByErrorDataId = new TaskWrongListPresent.AddToBasketByErrorDataId();
        // The chapter extra must be present, as this reads its ids without a null check.
        addToBasketByErrorDataId.tmatrixTestBookChapterId = chapter.tmatrixTestBookChapterId;
        addToBasketByErrorDataId.tmatrixTestBookId = chapter.tmatrixTestBookId;
        mPresent.queryStudentTmatrixErrorQuestionList(this, addToBasketByErrorDataId);
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("chapter");
    }

    @Override
    public void initView() {
        // The super call may set an exam title first; the chapter name set after it wins when a
        // chapter is present.
        super.initView();
        if (chapter != null) {
            TopbarMenu.setTitle(mActivity, chapter.chapterName);
        }
    }

    @Override
    public boolean isNoScoreMode() {
        return true;
    }
}
