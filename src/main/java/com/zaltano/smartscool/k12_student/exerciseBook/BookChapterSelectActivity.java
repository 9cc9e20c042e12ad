/*
 * Shows a test book's chapter tree in a pull-to-refresh list and remembers, per book, which leaf
 * chapter was last opened. loadData asks the presenter for the chapter list; onSuccess links the
 * flat list into a hierarchy, opens every node and then restores the chapter saved in shared
 * preferences. A tap on a parent goes to the adapter's dispatchClick, while a tap on a leaf either
 * requests that chapter's question detail or opens ChapterDetailStudentActivity, and saves the
 * chapter as last opened. startChapterPreview turns a BookErrorQuestionList reply into a
 * PaperPreviewActivity launch.
 */
package com.zaltano.smartscool.k12_student.exerciseBook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.BaseListResponse;
import com.response.BookErrorQuestionList;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityBookChapterSelectBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.ui.adapter.HomeBookChapterAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public  class BookChapterSelectActivity extends PullToRefreshActivity<
         ExerciseBookPresenter,
        BaseListResponse<BookTaskChapter>,
        BookTaskChapter,
        ActivityBookChapterSelectBinding> implements View.OnClickListener {

    /**
     * Read without a null check in initParams, initView, loadData and onClick, so the "book" extra
     * must be present.
     */
    private HomeBookBean homeBook;
    private boolean isFromPaper; //是否来自选择试卷
    /**
     * Loaded from preferences it holds only the chapter id and root parent id; after a leaf tap it
     * is the full chapter.
     */
    private BookTaskChapter currentChapter;//记住打开的章节

    /**
     * Runs after openAllTree in onSuccess. Every entry whose id differs from the saved chapter's
     * rootParentId is passed to dispatchClick, the same call a tap on a parent chapter makes, so
     * the saved root is the one entry not passed on; then the adapter is told which chapter to
     * mark. Nothing happens when the list is empty or nothing was saved, and each entry's chapter
     * id must be non-null because equals is called on it.
     */
    private void restoreChapterState(List<BookTaskChapter> bookPacket, BookTaskChapter chapter){
        if (!CollectionUtil.isEmpty(bookPacket) && chapter != null){
            for(int i = 0 ;i < bookPacket.size() ;i ++){
                BookTaskChapter cata = bookPacket.get(i);
                if (!cata.tmatrixTestBookChapterId.equals(chapter.rootParentId)){
                    ((HomeBookChapterAdapter)mAdapter).dispatchClick( mDatas, cata);
                }
            }
            ((HomeBookChapterAdapter)mAdapter).updateLastOpenChapter(chapter.tmatrixTestBookChapterId);
        }
    }

    /**
     * Preferences hold one JSON map from test-book id to a JSON chapter string. This reads it,
     * starts a fresh map when it is absent or empty, and overwrites this book's entry, so each
     * book keeps one chapter. Only the chapter id and the root parent's chapter id are copied,
     * e.g. opening C5 under root C1 of book B1 stores B1 mapped to a chapter carrying C5 and C1.
     */
    private void saveOpenedChapter(HomeBookBean homeBook, BookTaskChapter chapter){
        String lastChapters = SharedPrefsUserInfo.getInstance().getLastOpenChapter();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String,String> result = null;
        if (lastChapters!=null){
            result = new Gson().fromJson(lastChapters, type);
        }
        if (CollectionUtil.isEmpty(result)){
            result = new HashMap<>();
        }

        BookTaskChapter bookTaskChapter = new BookTaskChapter();
        bookTaskChapter.tmatrixTestBookChapterId = chapter.tmatrixTestBookChapterId;
        bookTaskChapter.rootParentId = chapter.getRootParent().tmatrixTestBookChapterId;
        String json = new Gson().toJson(bookTaskChapter);
        result.put(homeBook.tmatrixTestBookId, json);
        String listJson = new Gson().toJson(result);
        SharedPrefsUserInfo.getInstance().saveLastOpenChapter(listJson);
    }

    /**
     * Answers are merged into the question tree only when both lists are non-empty; rebuildInfo
     * and inputKnowlodge run in every case. The request bean supplies the title and the book and
     * chapter ids, and the whole reply travels to the preview under "errorQuestionData".
     */
    public void startChapterPreview(BookErrorQuestionList  response,ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean currentReqBean) {
        List<SmartAnswer> answerList = response.answerList;
        List<Question> questionList = response.questionTree;
        if (!CollectionUtil.isEmpty(answerList) && !CollectionUtil.isEmpty(questionList)){
            PaperUtil.inputAnswer(questionList,response.answerList);
        }
        //重置信息
        PaperUtil.rebuildInfo(questionList);
        PaperUtil.inputKnowlodge(questionList,response.knowledges);
        Intent intent = new Intent(mActivity, PaperPreviewActivity.class);
        intent.putExtra("isShowBottom", false);
        intent.putExtra("index",0);
        intent.putExtra("isShowReport",true);
        intent.putExtra("hideEmend",false);
        intent.putExtra("isHideAllScore",false);
        intent.putExtra("paperMode", 2);
        intent.putExtra("title",currentReqBean.title);
        intent.putExtra("tmatrixTestBookId",currentReqBean.tmatrixTestBookId);
        intent.putExtra("tmatrixTestBookChapterId" , currentReqBean.tmatrixTestBookChapterId);
        intent.putExtra("errorQuestionData",response);
        startActivity(intent);
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }


    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getTopbarViewId(){
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId(){
        return R.layout.activity_book_chapter_select;
    }

    /**
     * Reads the saved map the same way saveOpenedChapter does; Gson returns null for a null
     * string, so with nothing saved both result and currentChapter stay null.
     */
    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("book");
        isFromPaper = getIntent().getBooleanExtra("isFromPaper",false);
        String lastChapters = SharedPrefsUserInfo.getInstance().getLastOpenChapter();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String,String> result = new Gson().fromJson(lastChapters, type);
        if (result!=null){
            String json = result.get(homeBook.tmatrixTestBookId);
            if (json!=null){
                currentChapter = new Gson().fromJson(json,BookTaskChapter.class);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, homeBook.name);

    }

    /**
     * A non-empty book id fetches the whole chapter list, answered in onSuccess; otherwise the
     * book's own chapter id, name and user id go straight into a detail request.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(homeBook.tmatrixTestBookId)){
            ExerciseBookPresenter.ExerciseBookService.ChapterDirectoryBean requestBean = new ExerciseBookPresenter.ExerciseBookService.ChapterDirectoryBean(homeBook.tmatrixTestBookId);
            mPresent.getChapterList(requestBean);
        }else if (homeBook!=null){

            ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean selectStudentTestBookBean = new ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean();
            selectStudentTestBookBean.tmatrixTestBookId = homeBook.tmatrixTestBookId;
            selectStudentTestBookBean.tmatrixTestBookChapterId = homeBook.tmatrixTestBookChapterId;
            selectStudentTestBookBean.title  = homeBook.name;
            selectStudentTestBookBean.ttbpUserId = homeBook.ttbpUserId;
            mPresent.selectStudentTestBookTreeDetailByChapterId(this,selectStudentTestBookBean);

        }
    }

    /**
     * Only taps on iv_tag and ll_content views are handled, and their tag must be the row's
     * BookTaskChapter.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_tag || id == R.id.ll_content) {
            final BookTaskChapter book = (BookTaskChapter) view.getTag();
            if (!book.hasChild()) {
                // The repeat-click check gates only the navigation; saving the chapter below runs
                // on every leaf tap.
                if (!ButtonUtil.isRepeatClick()) {

                    if (isFromPaper){
                        ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean selectStudentTestBookBean = new ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean();
                        selectStudentTestBookBean.tmatrixTestBookId = book.tmatrixTestBookId;
                        selectStudentTestBookBean.tmatrixTestBookChapterId = book.tmatrixTestBookChapterId;
                        selectStudentTestBookBean.title  = book.chapterName;
                        selectStudentTestBookBean.ttbpUserId = homeBook.ttbpUserId;
                        mPresent.selectStudentTestBookTreeDetailByChapterId(this,selectStudentTestBookBean);
                    }else {
                        Intent intent = new Intent(mActivity, ChapterDetailStudentActivity.class);
                        intent.putExtra("book", homeBook);
                        intent.putExtra("chapter", book);
                        startActivity(intent);
                    }
                }
                // The mark is applied one second later and reads currentChapter when it fires, so
                // a second tap within that second makes both runs mark the newer chapter.
                currentChapter = book;
                saveOpenedChapter(homeBook, book);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((HomeBookChapterAdapter)mAdapter).updateLastOpenChapter(currentChapter.tmatrixTestBookChapterId);
                    }
                }, 1000);
            } else {
                ((HomeBookChapterAdapter) mAdapter).dispatchClick(mDatas, book);
            }
        }
    }

    /**
     * Built over the inherited mDatas field rather than the mdatas argument, with this activity as
     * click listener so onClick receives row taps.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(final List<BookTaskChapter> mdatas) {
        return new HomeBookChapterAdapter(mActivity, mDatas, R.layout.adapter_home_book_chapter_item, this);
    }

    /**
     * The hierarchy is linked before the tree is opened, and restoreChapterState runs on the
     * opened tree with the currentChapter loaded in initParams.
     */
    @Override
    public void onSuccess(BaseListResponse<BookTaskChapter> response) {
        super.onSuccess(response);
        BookTaskChapter.buildHierarchy(response.list, 0);
        ((HomeBookChapterAdapter)mAdapter).openAllTree();
        restoreChapterState(response.list,currentChapter);
    }


}
