/*
 * Shows a timed exam built from a question list response. onSuccess sorts the questions, flags
 * them for student checking, numbers them from paperQuestionBean and fills in stored answers. It
 * then either shows a review scored from the answer card or by native scoring, or starts a
 * countdown that submits the paper automatically when it ends. The finished result is posted to
 * netHandler as a loaded paper. Fields such as jobId, isSetAnswer, hideTimeLayout, timeChronometer
 * and responseTime are inherited from StudentTestActivity.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.view.customview.CounterChronometer;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudentExamActivity extends StudentTestActivity {


    /**
     * 请求回调
     *
     * @param response
     */
    @Override
    public void onSuccess(ClassTestQuestionListResponse response) {
        if (!TextUtils.isEmpty(response.message)) {
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
        }
        Message message = new Message();
        message.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo result = new ExamResultInfo();
        result.result = new ExamResultInfo.Result();
        result.result.paperName = mPaperName;
        // A null list becomes an empty one. Otherwise sortQuetion reorders it against
        // paperQuestionBean, and the sorted questions are copied back into the same list object.
        if (response.list == null) {
            response.list = new ArrayList<>();
        } else {
            //实体卡 列表排序
            List list = PaperUtil.sortQuetion(response.paperQuestionBean, response.list);
            response.list.clear();
            response.list.addAll(list);
        }
        if (response.list != null) {
            for (int i = 0; i < response.list.size(); i++) {
                Question question = response.list.get(i);
                // Each question and each child of a composite question shows the student's answer,
                // is marked for student checking and is tagged with jobId.
                question.isShowStudentAnswer=true;
                question.jobId=jobId;
                question.isStudentCheck=true;
                if (PaperUtil.isZongheti(question)) {
                    //综合题
                    for (Question childQuestion : question.childQuestions) {
                        childQuestion.isShowStudentAnswer=true;
                        childQuestion.isStudentCheck=true;
                        childQuestion.jobId=jobId;
                    }
                }
                PaperUtil.rebuildInfo(question);
                // When an answer card exists, it is kept as mAnswerCard. Its correctState and
                // cardId are copied to each question, and to children when childQuestions is not
                // null.
                if (response.answerCardBean != null) {
                    mAnswerCard = response.answerCardBean;
                    question.correctState = response.answerCardBean.correctState;
                    question.cardId = response.answerCardBean.cardId;
                    if (question.childQuestions != null) {
                        for (Question innerChildQuestion : question.childQuestions) {
                            innerChildQuestion.correctState = response.answerCardBean.correctState;
                            innerChildQuestion.cardId = response.answerCardBean.cardId;
                        }
                    }
                }
            }

            // Positions, numbers and scores are assigned only when paperQuestionBean is present.
            if (response.paperQuestionBean != null) {
                PaperUtil.inputPosition(response.list);
                PaperUtil.inputNum(response.list, response.paperQuestionBean);
                PaperUtil.inputScroe(response.list, response.paperQuestionBean);
                result.result.paperQuestionBean = response.paperQuestionBean;
            }

            this.isSetAnswer = response.isSetAnswer;
            // Analysis mode is on only when isAllowDoPaper equals "stopAnswer". This value
            // replaces any earlier setting.
            this.mIsShowAnalysis = response.isAllowDoPaper.equals("stopAnswer");
            //没有设置答案
            if (isSetAnswer == false) {
                // With no answer set, annotation is off, all scores are hidden, and every question
                // and child hides its right answer.
                result.result.needAnnotation = 0;
                //隐藏答案
                result.result.isHideAllScore = true;
                for (Question question : response.list) {
                    question.isHideRightAnswer = true;
                    if (PaperUtil.isZongheti(question)) {
                        //综合题
                        for (Question childQuestion : question.childQuestions) {
                            childQuestion.isHideRightAnswer = true;
                        }
                    }
                }
            }

            //填充答案
            PaperUtil.inputAnswer(response.list, response.answerList);
            //已经批阅过  直接拿答案卡上的数据
            if (isShowAnalysis()) {
                // In review mode the paper name, timer and hide-time row are hidden, and
                // annotation is turned on.
                mTvPaperName.setVisibility(View.GONE);
                timeChronometer.setVisibility(View.GONE);
                hideTimeLayout.setVisibility(View.GONE);
                result.result.needAnnotation = 1;
                if (response.answerCardBean != null) {
                    result.result.startTime = response.answerCardBean.beginTime;
                    result.result.submitTime = response.answerCardBean.submitTime;
                    // Card scores are used only when correctState equals "f". In that case
                    // subjectiveScore is userScore minus objectiveScore, so userScore 90 and
                    // objectiveScore 70 give 20. Any other state, or no card, falls back to
                    // nativeCountScore.
                    if (TextUtils.isEmpty(response.answerCardBean.correctState) == false && response.answerCardBean.correctState.equals("f")) {
                        //老师已经批阅
                        result.result.subjectiveScore = response.answerCardBean.userScore - response.answerCardBean.objectiveScore;
                        result.result.totalScore = response.answerCardBean.totalScore;
                        result.result.score = response.answerCardBean.userScore;
                    } else {
                        //原生算分
                        nativeCountScore(result, response.list);
                    }
                } else {
                    //原生算分
                    nativeCountScore(result, response.list);
                }
            } else {
                // In answering mode only the card's totalScore is copied into the result.
                if (response.answerCardBean != null) {
                    result.result.totalScore = response.answerCardBean.totalScore;
                }
                hideTimeLayout.setVisibility(View.VISIBLE);
                timeChronometer.setVisibility(View.INVISIBLE);
                // response.time is passed to initTime without scaling and counted down. A time of
                // 3600 starts the countdown at 3600.
                timeChronometer.initTime(response.time);
                timeChronometer.setmIsCountDown(true);
                // When the countdown completes, submitPaper(true) runs as an automatic submit.
                // onCritical does nothing.
                timeChronometer.setOnTimeCompleteListener(new CounterChronometer.OnTimerListener() {
                    @Override
                    public void onTimeComplete() {
                        submitPaper(true);
                    }

                    @Override
                    public void onCritical() {

                    }
                });
                timeChronometer.start();
                startDate = new Date();
                // The starting time value from the response is kept in responseTime.
                responseTime = response.time;
                // The hide-time row, made visible above, is hidden again. The timer ends up
                // visible.
                hideTimeLayout.setVisibility(View.GONE);
                timeChronometer.setVisibility(View.VISIBLE);
                mTvPaperName.setVisibility(View.GONE);
            }
            result.result.questions = response.list;
            message.obj = result;
            netHandler.sendMessage(message);
        }
    }

}
