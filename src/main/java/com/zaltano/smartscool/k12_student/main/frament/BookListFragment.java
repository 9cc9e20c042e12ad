/*
 * Lists book-type jobs and, when one is tapped, chains three presenter requests before it opens
 * StudentBookContentActivity. The tap stores the job and asks for its chapters. getBookChapterList
 * keeps the chapters and asks for the book content. getBookContent keeps the content, filters it
 * to the first chapter and asks for the student's answers. getStudentBookContent merges those
 * answers into page copies. Each step reads fields set by the step before it, so the methods must
 * run in this order.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.presenter.CommonBookTestPresent;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.BookTestListAdapter;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookListFragment extends TaskListFragemnt {
    /**
     * Set by the click listener and read by every later step, which uses its dataId and job id.
     */
    private Job job;
    /**
     * Must be non-empty before getBookContent runs, which reads chapters.get(0).
     */
    private List<BookTaskChapter> chapters;
    private List<BookContent> contents;
    /**
     * Rebuilt by buildBookPages, and holds only the pages of the selected chapter.
     */
    private List<BookContent> chapterContents = new ArrayList<>();
    private List<BookContent> studentBookContents = new ArrayList<>();

    @Override
    protected void getTaskList() {
        // The request takes year and term from the current list entry and the subject from the
        // current subject class, and pages with the fragment's page size and page number.
        PaperJobListPresent.JobTaskRequestBean jobTaskRequestBean = new PaperJobListPresent.JobTaskRequestBean();
        jobTaskRequestBean.yearId = currentListBean.getYearId();
        jobTaskRequestBean.termId = currentListBean.getTermId();
        jobTaskRequestBean.subjectId = currSubjectClassBean.getSubjectId();
        jobTaskRequestBean.pageSize = mPageSize;
        jobTaskRequestBean.startPage = mPage;
        mPresent.getBookList(jobTaskRequestBean);
    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<Job> jobList) {
        // Every item shares onClickListener, which reads the tapped Job from the view's tag.
        return new BookTestListAdapter(mActivity, mDatas, R.layout.adapter_book_list_item, onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires each clicked view's tag to be a Job.
            Job data = (Job) v.getTag();
            job = data;
            PaperJobListService.StuAnswerPicByTmatrixTestBookId stuAnswerPicByTmatrixTestBookId = new PaperJobListService.StuAnswerPicByTmatrixTestBookId(job.dataId);
            ((PaperJobListPresent) mPresent).getBookChapterList(BookListFragment.this, stuAnswerPicByTmatrixTestBookId);
        }
    };


    public void getBookChapterList(List<BookTaskChapter> bookTaskChapters) {
        CommonBookTestPresent.TestBookStudentInfoList paperStudentAnswerInfoRequest = new CommonBookTestPresent.TestBookStudentInfoList(job.dataId);
        this.chapters = bookTaskChapters;
        mPresent.findPicByTestBookChapterId(this, paperStudentAnswerInfoRequest);
    }

    public void getBookContent(List<BookContent> bookContents) {
        contents = new ArrayList<>();
        contents.addAll(bookContents);
        // Builds the first chapter's pages; an empty chapter list throws IndexOutOfBoundsException
        // here.
        buildBookPages(chapters.get(0));
        BookTestStudentInfo bookTestStudentInfo = new BookTestStudentInfo();
        // The answers are fetched for the logged-in user of the application.
        bookTestStudentInfo.studentId = MyApplication.getInstance().getUserIdString();
        mPresent.findStuAnswerPicByTmatrixTestBookId(this, bookTestStudentInfo, new CommonBookTestPresent.TestBookStudentInfoList(job.dataId, bookTestStudentInfo.studentId));
    }

    public void buildBookPages(BookTaskChapter selectChapter) {
        chapterContents.clear();
        if (CollectionUtil.isEmpty(contents)) {
            return;
        }
        for (int i = 0; i < contents.size(); i++) {
            BookContent content = contents.get(i);
            // A content is kept when its chapterIds contain the chapter's id, or always when that
            // id is empty; for chapter "c2", a page with chapterIds [c1, c2] is kept and a page
            // with [c1] is not.
            if (content.chapterIds.contains(selectChapter.tmatrixTestBookChapterId) || TextUtils.isEmpty(selectChapter.tmatrixTestBookChapterId)) {
                // This writes into the same BookContent objects that contents holds.
                content.chaptererrorAnswerNum = selectChapter.errorAnswerNum;
                chapterContents.add(content);
            }
        }
    }

    /**
     * Copies each chapter page into a new BookContent, so the student overlay leaves contents and
     * chapterContents unchanged.
     */
    public void getStudentBookContent(BookTestStudentInfo info, List<StudentBookContent> studentContents) {
        studentBookContents.clear();
        if (!CollectionUtil.isEmpty(chapterContents)) {
            List<BookContent> tempList = new ArrayList<>(chapterContents);
            for (int i = 0; i < tempList.size(); i++) {
                BookContent content = new BookContent();
                content.fileId = tempList.get(i).fileId;
                content.bookPageNo = tempList.get(i).bookPageNo;
                content.fileUrl = tempList.get(i).fileUrl;
                content.chaptererrorAnswerNum = tempList.get(i).chaptererrorAnswerNum;
                content.answerBookPageNos = tempList.get(i).answerBookPageNos;
                // Every student entry is checked; if two have the page's number, the later one's
                // picture and error count win.
                for (int j = 0; j < studentContents.size(); j++) {
                    StudentBookContent stContent = studentContents.get(j);
                    if (stContent.bookPageNo == content.bookPageNo) {
                        // Page 5 with a student entry for page 5 shows the student's picture in
                        // place of the blank page and is marked answered.
                        content.fileUrl = stContent.picFileUrl;
                        content.isAnswer = true;
                        content.errorAnswerNum = stContent.errorAnswerNum;
                    }
                }

                studentBookContents.add(content);
            }
        }
        // This list is empty only when the chosen chapter had no pages; the toast says the chapter
        // has no answered content.
        if (CollectionUtil.isEmpty(studentBookContents)) {
            Toast("没有对应章节的作答内容");
        } else {
            Intent intent = new Intent(mActivity, StudentBookContentActivity.class);
            intent.putExtra("data_id", job.dataId);
            intent.putExtra("jobId", job.getJobId());
            intent.putExtra("chapters", (Serializable) chapters);
            // The first chapter is sent as current, the same chapter that buildBookPages filtered
            // on.
            intent.putExtra("currentChapter", chapters.get(0));
            intent.putExtra("chapterContents", (Serializable) chapterContents);
            intent.putExtra("currentStudent", info);
            intent.putExtra("contents", (Serializable) contents);
            intent.putExtra("studentBookContents", (Serializable) studentBookContents);
            startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return "b";
    }
}
