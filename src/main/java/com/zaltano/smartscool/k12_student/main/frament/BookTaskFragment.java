/*
 * Shows the student's book-type tasks and opens the student's answers for the tapped book. A tap
 * on a list item stores its Job and asks the presenter for that book's chapters, passing this
 * fragment along. The rest is a fixed chain: loadChapters stores the chapters and requests the
 * book's page contents, onBookContentsLoaded keeps the first chapter's pages and requests the
 * student's answer pictures, and openStudentAnswers merges those pictures into the pages and
 * starts StudentBookContentActivity. Each step reads fields set by the step before it, so the
 * chain must run in this order.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.adapter.JobAdapter;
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
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookTaskFragment extends TaskListFragemnt {
    /**
     * Set only by jobClickListener2; every later step reads job.dataId, so none may run before an
     * item has been tapped.
     */
    private Job job;
    private List<BookTaskChapter> chapters;
    private List<BookContent> bookContents;//所有的内容
    /**
     * Reused across calls: filterContentsByChapter clears it first, so it only ever holds one
     * chapter's pages.
     */
    private List<BookContent> chapterContents = new ArrayList<>();//某一章节的内容
    private List<BookContent> studentBookContents = new ArrayList<>();//学生答案

    @Override
    public String getTaskType() {
        return "b";
    }

    @Override
    public void requestTaskList() {
        // Pages through the book tasks for the currently selected semester and subject, using the
        // base class's page size and page index.
        PaperJobListPresent.JobTaskRequestBean requestBean = new PaperJobListPresent.JobTaskRequestBean();
        requestBean.yearId = selectedSemester.getYearId();
        requestBean.termId = selectedSemester.getTermId();
        requestBean.subjectId = selectedSubject.getSubjectId();
        requestBean.pageSize = mPageSize;
        requestBean.startPage = mPage;
        mPresent.getBookList(requestBean);
    }


    /**
     * Refills chapterContents with the shared BookContent objects from bookContents, not copies.
     * Each kept item is given the chapter's errorAnswerNum, so the objects in bookContents change
     * as well. If bookContents is null or empty, the list stays empty.
     */
    public void filterContentsByChapter(BookTaskChapter chapter) {
        chapterContents.clear();

        if (CollectionUtil.isEmpty(bookContents)) {
            return;
        }

        for (int i = 0; i < bookContents.size(); i++) {
            BookContent temp = bookContents.get(i);
            String chapterId = chapter.tmatrixTestBookChapterId;
            // A chapter with an empty id matches every page; for example, 5 contents give 5
            // chapter contents.
            if (temp.chapterIds.contains(chapterId) || TextUtils.isEmpty(chapter.tmatrixTestBookChapterId)) {
                temp.chaptererrorAnswerNum = chapter.errorAnswerNum;
                chapterContents.add(temp);
            }

        }
    }

    /**
     * The list must not be empty, because onBookContentsLoaded and openStudentAnswers both read
     * chapters.get(0).
     */
    public void loadChapters(List<BookTaskChapter> chapters) {
        this.chapters = chapters;
        //拉取教辅内容信息
        mPresent.findPicByTestBookChapterId(this, new CommonBookTestPresent.TestBookStudentInfoList(job.dataId));
    }

    public void onBookContentsLoaded(List<BookContent> contents) {

        // Takes its own copy, so later changes to the caller's list do not affect bookContents.
        bookContents = new ArrayList<>();
        bookContents.addAll(contents);
        //筛选出第一个章节对应的内容
        filterContentsByChapter(chapters.get(0));
        BookTestStudentInfo tempInfo = new BookTestStudentInfo();
        tempInfo.studentId = MyApplication.getInstance().getStudentId();

        mPresent.findStuAnswerPicByTmatrixTestBookId(this, tempInfo, new CommonBookTestPresent.TestBookStudentInfoList(job.dataId, tempInfo.studentId));

    }


    /**
     * Builds a new BookContent for each page of the current chapter. The student's picture URL,
     * answered flag and error count replace the page's own values wherever the page numbers match.
     * Because the inner loop never stops early, the last match wins: if pages 3 and 3 both appear
     * in studentContents, the second one is used.
     */
    public void openStudentAnswers(BookTestStudentInfo info, List<StudentBookContent> studentContents) {

        studentBookContents.clear();
        if (!CollectionUtil.isEmpty(chapterContents)) {

            List<BookContent> copy = new ArrayList<>(chapterContents);
            for (int i = 0; i < copy.size(); i++) {
                BookContent temp = new BookContent();
                temp.fileId = copy.get(i).fileId;
                temp.bookPageNo = copy.get(i).bookPageNo;
                temp.fileUrl = copy.get(i).fileUrl;
                temp.chaptererrorAnswerNum = copy.get(i).chaptererrorAnswerNum;
                temp.answerBookPageNos = copy.get(i).answerBookPageNos;
                for (int j = 0; j < studentContents.size(); j++) {
                    StudentBookContent tempStudentContent = studentContents.get(j);
                    if (tempStudentContent.bookPageNo == temp.bookPageNo) {
                        temp.fileUrl = tempStudentContent.picFileUrl;
                        temp.isAnswer = true;
                        temp.errorAnswerNum = tempStudentContent.errorAnswerNum;
                    }
                }

                studentBookContents.add(temp);
            }
        }
        // This list is empty only when the chapter has no pages, and then a toast is shown instead
        // of the activity.
        if (!CollectionUtil.isEmpty(studentBookContents)) {
            Intent intent = new Intent(mActivity, StudentBookContentActivity.class);
            intent.putExtra("data_id", job.dataId);
            intent.putExtra("jobId", job.getJobId());
            intent.putExtra("chapters", (Serializable) chapters);
            // The first chapter is always passed as the current one, matching the filtering done
            // in onBookContentsLoaded.
            intent.putExtra("currentChapter", chapters.get(0));
            intent.putExtra("chapterContents", (Serializable) chapterContents);
            intent.putExtra("currentStudent", info);
            intent.putExtra("contents", (Serializable) bookContents);
            intent.putExtra("studentBookContents", (Serializable) studentBookContents);
            startActivity(intent);
        } else {
            Toast("没有对应章节的作答内容");
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Job> mData) {
        // Item clicks go to jobClickListener2, which starts the chapter request chain.
        JobAdapter adapter = new JobAdapter(mActivity, mDatas, R.layout.adapter_book_list_item, jobClickListener2);
        return adapter;
    }

    public View.OnClickListener jobClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The adapter is expected to tag each item view with its Job.
            job = (Job) v.getTag();
            mPresent.getBookChapterList(BookTaskFragment.this, new PaperJobListService.StuAnswerPicByTmatrixTestBookId(job.dataId));

        }
    };


}
