/*
 * Runs a timed AI paper whose questions come from a serialized AiHomeWorkBean in the launching
 * Intent rather than from a network request. initParams reads that bean and the display flags.
 * initNetData numbers and rebuilds the bean's questions, wraps them in a
 * ClassTestQuestionListResponse and passes it to onSuccess, which starts a countdown from
 * limitTime unless analysis mode is on. submitPaper scores the answers locally and sends them
 * through the presenter. showAnswerAnalysis switches the screen to analysis and report mode by
 * posting the same questions to netHandler as a loaded paper.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.ErrorBookAnswer;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.presenter.QuestionPresent;

import java.util.ArrayList;
import java.util.List;

public class StudentAiModeActivity extends StudentTestActivity{

    /**
     * Holds the questions, answers, limitTime, aiPaperId and isSetAnswer flag for the paper. It is
     * null when the Intent has no "data" extra, and then initNetData loads nothing.
     */
    private AiHomeWorkBean aiHomeWork;
    /**
     * Reused for every submit. submitPaper gives it a fresh Result before each native scoring
     * pass, so no totals carry over from an earlier submit.
     */
    private ExamResultInfo examResultInfo = new ExamResultInfo();
    @Override
    public void onSuccess(ClassTestQuestionListResponse response) {
        super.onSuccess(response);
        // Outside analysis mode the timer counts down from limitTime divided by 1000. For example,
        // a limitTime of 1800000 starts it at 1800. In analysis mode the timer is left as the
        // parent set it.
        if (mIsShowAnalysis!=true){
            timeChronometer.setVisibility(View.VISIBLE);
            timeChronometer.setmIsCountDown(true);
            timeChronometer.initTime(aiHomeWork.limitTime/1000L);
            timeChronometer.start();
        }
    }

    public void showAnswerAnalysis(ErrorBookAnswer errorBookAnswer) {
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        Message message = new Message();
        message.arg1 = MSG_PAPER_LOADED;
        // Declared as ParadigmModelInfo, so result.result has to be cast to ExamResultInfo.Result
        // for every field set below.
        ParadigmModelInfo result = new ExamResultInfo();
        result.result = new ExamResultInfo.Result();

        ((ExamResultInfo.Result) result.result).paperQuestionBean = aiHomeWork.paperQuestionBean;
        ((ExamResultInfo.Result) result.result).paperName = mPaperName;
        isPopAnswerCard = false;

        for (int i = 0; i < aiHomeWork.list.size(); i++) {
            Question question = aiHomeWork.list.get(i);
            // Right answers are hidden exactly when the homework has no answer set. Children of
            // composite questions also get isShowStudentAnswer, so their student answers appear in
            // the review.
            question.isHideRightAnswer = !aiHomeWork.isSetAnswer;
            if (PaperUtil.isZongheti(question)) {
                //综合题
                for (Question childQuestion : question.childQuestions) {
                    childQuestion.isShowStudentAnswer = true;
                    childQuestion.isHideRightAnswer = !aiHomeWork.isSetAnswer;
                }
            }
        }

        // These flags and the hidden timer are set before the message is queued, so they are
        // already in place when netHandler handles it.
        mIsShowAnalysis = true;
        mIsShowReport = true;
        isShowExplain = true;
        timeChronometer.setVisibility(View.GONE);
        ((ExamResultInfo.Result) result.result).questions = aiHomeWork.list;
        message.obj = result;
        message.what = 0;
        netHandler.sendMessage(message);
    }
    @Override
    public void initNetData(int paperType) {
        // Does nothing when no bean arrived. Otherwise it prepares the list locally and calls
        // onSuccess directly, so no question request is made.
        if (aiHomeWork!=null){
            // Positions, numbers and scores are filled from paperQuestionBean only when that bean
            // is present. Without it, the questions keep whatever those fields already hold.
            if (aiHomeWork.paperQuestionBean!=null){
                PaperUtil.inputPosition(aiHomeWork.list);
                PaperUtil.inputNum(aiHomeWork.list,aiHomeWork.paperQuestionBean);
                PaperUtil.inputScroe(aiHomeWork.list,aiHomeWork.paperQuestionBean);
            }
            for (int i=0;i<aiHomeWork.list.size();i++){
                Question question = aiHomeWork.list.get(i);
                // Each top-level question goes through rebuildInfo, and so does each child of a
                // composite question.
                PaperUtil.rebuildInfo(question);
                if (PaperUtil.isZongheti(question)) {
                    //综合题
                    for (int k = 0; k < question.childQuestions.size(); k++) {
                        Question childQuestion = question.childQuestions.get(k);
                        PaperUtil.rebuildInfo(childQuestion);
                    }
                }
            }
            // Copies five fields from the bean into a new response. Every other response field
            // keeps its default.
            ClassTestQuestionListResponse response = new ClassTestQuestionListResponse();
            response. list=aiHomeWork.list;
            response.answerList=aiHomeWork.answerList;
            response.paperQuestionBean=aiHomeWork.paperQuestionBean;
            response.isSetAnswer=aiHomeWork.isSetAnswer;
            response.isAllowDoPaper=aiHomeWork.isAllowDoPaper;
            onSuccess(response);
        }
    }

    @Override
    public void initParams() {
        super.initParams();
        // Any exception while reading the extras shows a toast with its message and finishes the
        // activity, for example a ClassCastException when "data" is not an AiHomeWorkBean.
        try {
            isPopAnswerCard=false;
            mJobId = getIntent().getStringExtra("jobId");
            isSetAnswer = getIntent().getBooleanExtra("isSetAnswer", false);
            mIsShowAnalysis = getIntent().getBooleanExtra("isShowAnalysis", false);
            aiHomeWork = (AiHomeWorkBean) getIntent().getSerializableExtra("data");
            mPaperName= getIntent().getStringExtra("paperName");

        } catch (Exception e) {
            e.printStackTrace();
            Toast("数据异常:"+e.getMessage());
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the pen settings row but keeps its space. This happens only when the parent layout
        // provided the row.
        if (mLlPenSetting!=null){
            mLlPenSetting.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Analysis mode is switched on before the parent's back handling runs.
        mIsShowAnalysis=true;
        super.onBackPressed();
    }


    @Override
    public void openAnswerCardDialog() {
        // Totals the answer score first. It then builds the paper state from the current analysis,
        // explanation and correction flags and opens the answer card. The dialog is kept in
        // mAnswersCardDialog so that submitPaper can dismiss it.
        gettotalAnswerScore();
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean,mViewPager, false);
    }

    @Override
    public void saveSingleQuestion() {

    }

    @Override
    public void submitPaper(boolean isAutoSubmit) {
        //关闭答题卡对话框
        if (mAnswersCardDialog != null){
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
        //原生算分
        examResultInfo.result = new ExamResultInfo.Result();
        // Native scoring runs over mQuestionList, the same list whose answers are sent below.
        nativeCountScore(examResultInfo, mQuestionList);
        QuestionPresent.AiPaperAnswer  aiPaperAnswer = new  QuestionPresent.AiPaperAnswer();
        aiPaperAnswer.aiPaperId=aiHomeWork.aiPaperId;
        aiPaperAnswer.jobId=mJobId;
        List<QuestionPresent.StudentAnswerDTO> answerList = new ArrayList<>();
        for (int i = 0; i < mQuestionList.size(); i++) {
            Question question = mQuestionList.get(i);
            QuestionPresent.StudentAnswerDTO studentAnswerDTO = new QuestionPresent.StudentAnswerDTO();
            studentAnswerDTO.answerSet=question.answerSet;
            studentAnswerDTO.fileIds=question.fileId;
            studentAnswerDTO.questionId=question.questionId;
            studentAnswerDTO.answerScore=""+question.objectScore;
            studentAnswerDTO.questionNo="1";
            answerList.add(studentAnswerDTO);
            }
        aiPaperAnswer.answers=answerList;
        // This activity is passed to the presenter along with the built answer.
        questionPresent.aiPaperAnswerSubmit(this,aiPaperAnswer);
    }
}
