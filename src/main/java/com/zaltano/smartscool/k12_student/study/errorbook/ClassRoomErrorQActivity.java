/*
 * Class-room wrong-question screen that reuses ExamErrorQuestionActivity but loads questions by
 * the exam's job id, uses paper mode 2 and hides scores.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

public class ClassRoomErrorQActivity extends ExamErrorQuestionActivity {

    @Override
    public void loadQuestionList() {
        TaskWrongListPresent.QueryStudentExamSubjectQuestionList request = new TaskWrongListPresent.QueryStudentExamSubjectQuestionList();
        request.jobId = examBean.jobId;
        mPresent.queryJobErrorQuestionListApi(request);
    }

    @Override
    public int getPaperMode() {
        return 2;
    }

    @Override
    public boolean isNoScoreMode() {
        return true;
    }
}
