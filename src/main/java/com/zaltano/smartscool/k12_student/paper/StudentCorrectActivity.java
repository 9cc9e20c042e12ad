/*
 * Lets a student self-grade the subjective questions of an assignment. initParams reads the
 * Intent, creates a QuestionPresent and attaches this activity as its QuestionView, and
 * initNetData then requests the question list for mJobId and the current user. onSuccess sorts,
 * flags and numbers the questions and fills in stored answers. It then either shows a review
 * scored from the answer card or by native scoring, or starts a count-up timer, and finally posts
 * the result to netHandler as a loaded paper. On submit, buildSelfComment collects the annotated
 * scores of subjective questions and the presenter sends them. initParams must run before
 * initNetData, because it creates the presenter.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.TQLPenPaperActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.CounterChronometer;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.entity.response.QuickAnswerResponse;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.presenter.QuestionPresent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//学生自助批阅页面
public class StudentCorrectActivity extends TQLPenPaperActivity implements QuestionPresent.QuestionView, View.OnClickListener {
    /**
     * Read from the Intent and copied onto every question and child question. The question request
     * and the self-comment use mJobId instead.
     */
    public String jobId;
    public String smartSubjectId;
    public String smartSubjectNo;
    /**
     * The logged-in user's id, taken from the application in initParams. It is sent both with the
     * question request and in the self-comment.
     */
    public String studentUserId;
    /**
     * Replaced by response.isSetAnswer in onSuccess. When it is false, right answers and all
     * scores are hidden.
     */
    public boolean setAnswer;//是否设置答案
    public QuestionPresent presenter;
    /**
     * Set only when the timer starts in answering mode, so it stays null in review mode.
     */
    public Date startDate;
    public CounterChronometer chronometer;
    public LinearLayout hideTimeLayout;
    public TextView hideTimeText;
    public ImageView hideTimeIcon;
    public LinearLayout evaluationRefreshLayout;
    public ImageView refreshIcon;
    /**
     * Copied from response.time when answering starts. The chronometer itself is given that value
     * divided by 1000.
     */
    public long totalTime=0;


    /**
     * Only subjective questions contribute. A plain subjective question becomes one entry carrying
     * its curAnnotationsScore. A composite question becomes one entry whose childAnswers hold only
     * its subjective children, and it is dropped when it has none. For example, the list
     * [subjective A, composite B with one subjective and one objective child, objective C] gives
     * two entries: A, and B with one child. A paper with no subjective questions gives an empty
     * answerList.
     */
    private SelfCommentBean buildSelfComment(List<Question> mQuestionList){
        SelfCommentBean selfCommentBean = new SelfCommentBean();
        selfCommentBean.jobId=mJobId;
        selfCommentBean.studentUserId=studentUserId;
        selfCommentBean.answerList=new ArrayList<>();
        for (int i=0;i<mQuestionList.size();i++){
            Question question = mQuestionList.get(i);
            if (PaperUtil.isZongheti(question)) {
                List<Question> childQuestions = question.childQuestions;
                SelfCommentBean.StudentAnswerDTO studentAnswerDTO = new SelfCommentBean.StudentAnswerDTO();

                studentAnswerDTO.childAnswers=new ArrayList<>();
                studentAnswerDTO.questionId=question.questionId;
                for (int j = 0; j < childQuestions.size(); j++) {
                    Question childQuestion = childQuestions.get(j);
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                        SelfCommentBean.StudentAnswerDTO childAnswerDTO = new SelfCommentBean.StudentAnswerDTO();
                        //主观题
                        childAnswerDTO.questionId=childQuestion.questionId;
                        childAnswerDTO.answerScore=childQuestion.curAnnotationsScore;
                        studentAnswerDTO.childAnswers.add(childAnswerDTO);
                    }
                }
                if (CollectionUtil.isEmpty(studentAnswerDTO.childAnswers)==false){
                    selfCommentBean.answerList.add(studentAnswerDTO);
                }
            }else {
                if (PaperUtil.isSubjectiveQuestion(question)) {
                    SelfCommentBean.StudentAnswerDTO studentAnswerDTO = new SelfCommentBean.StudentAnswerDTO();
                    //主观题
                    studentAnswerDTO.answerScore = question.curAnnotationsScore;
                    studentAnswerDTO.questionId = question.questionId;
                    selfCommentBean.answerList.add(studentAnswerDTO);
                }
            }
        }
        return selfCommentBean;
    }

    @Override
    public void onSuccess(ClassTestQuestionListResponse response) {
        // A non-empty server message is shown as a short toast before the paper is built.
        if (!TextUtils.isEmpty(response.message)) {
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
        }
        Message message = new Message();
        this.selfCorrect=response.selfCorrect;
        message.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo result = new ExamResultInfo();
        result.result = new ExamResultInfo.Result();
        result.result.paperName = mPaperName;
        // A null list becomes an empty one, so the rest of the method runs with no questions.
        // Otherwise sortQuetion reorders the list against paperQuestionBean, and the result is
        // copied back into the same list object.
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
                question.isShowStudentAnswer=true;
                // Every question and each child of a composite question is set to show the
                // student's answer, marked for teacher and student checking, and tagged with
                // jobId.
                question.jobId=jobId;
                question.isTeacherCheck=true;
                question.isStudentCheck=true;
                if (PaperUtil.isZongheti(question)) {
                    //综合题
                    for (Question childQuestion : question.childQuestions) {
                        childQuestion.isShowStudentAnswer=true;
                        childQuestion.isTeacherCheck=true;
                        childQuestion.isStudentCheck=true;
                        childQuestion.jobId=jobId;
                    }
                }
                // Only the top-level question is passed to rebuildInfo here.
                PaperUtil.rebuildInfo(question);
                // When an answer card exists, it is kept as mAnswerCard. Its correctState and
                // cardId are copied to each question, and also to each child when childQuestions
                // is not null.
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

            // Positions, numbers and scores are filled only when paperQuestionBean is present. The
            // bean is also handed on inside the result.
            if (response.paperQuestionBean != null) {
                PaperUtil.inputPosition(response.list);
                PaperUtil.inputNum(response.list, response.paperQuestionBean);
                PaperUtil.inputScroe(response.list, response.paperQuestionBean);
                result.result.paperQuestionBean = response.paperQuestionBean;
            }

            this.setAnswer=response.isSetAnswer;
            // The response decides analysis mode and replaces the isShowAnalysis extra read in
            // initParams. Analysis is on only when isAllowDoPaper equals "stopAnswer".
            this.mIsShowAnalysis = response.isAllowDoPaper.equals("stopAnswer");
            //没有设置答案
            if (setAnswer == false) {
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
                chronometer.setVisibility(View.GONE);
                hideTimeLayout.setVisibility(View.GONE);
                result.result.needAnnotation = 1;
                if (response.answerCardBean != null) {
                    result.result.startTime = response.answerCardBean.beginTime;
                    result.result.submitTime = response.answerCardBean.submitTime;
                    // Card scores are used only when correctState equals "f". In that case
                    // subjectiveScore is userScore minus objectiveScore, so userScore 85 and
                    // objectiveScore 60 give 25. Any other state, or no card at all, falls back to
                    // nativeCountScore over the list.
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
                // In answering mode only the card's totalScore is taken. A count-up chronometer is
                // then started from response.time divided by 1000, so 120000 starts it at 120.
                if (response.answerCardBean != null) {
                    result.result.totalScore = response.answerCardBean.totalScore;
                }
                hideTimeLayout.setVisibility(View.VISIBLE);
                chronometer.setVisibility(View.INVISIBLE);
                chronometer.initTime(response.time/1000L);
                chronometer.setmIsCountDown(false);
                chronometer.start();
                startDate = new Date();
                totalTime=response.time;
                // hideTimeLayout was made visible above and is hidden again here, so it ends up
                // gone. The chronometer stays invisible unless mContext is a StudentExamActivity.
                hideTimeLayout.setVisibility(View.GONE);
                if(mContext instanceof StudentExamActivity){
                    chronometer.setVisibility(View.VISIBLE);
                }
                mTvPaperName.setVisibility(View.GONE);
            }
            // The questions are attached last. The whole result is then posted to netHandler with
            // arg1 set to MSG_PAPER_LOADED.
            result.result.questions = response.list;
            message.obj = result;
            netHandler.sendMessage(message);
        }
    }

    @Override
    public void initNetData(int paperType) {
        // Signals the loading state through loadingHandler, then requests the questions for mJobId
        // and studentUserId with null as the second argument.
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        presenter.getQuestionList(mJobId, null,studentUserId);
    }

    @Override
    public void initParams() {
        // The parent's parameters are read first. This method then reads the extras and sets up
        // the presenter that initNetData and submitPaper rely on.
        super.initParams();
        Intent i=getIntent();
        jobId = i.getStringExtra("jobId");
        isPopAnswerCard=false;
        smartSubjectId=i.getStringExtra("smartSubjectId");
        smartSubjectNo=i.getStringExtra("smartSubjectNo");
        studentUserId = MyApplication.getInstance().getUserIdString();
        mPaperName = i.getStringExtra("paperName");
        setAnswer = i.getBooleanExtra("isSetAnswer", false);
        // This Intent value holds only until onSuccess replaces it from the response.
        mIsShowAnalysis = i.getBooleanExtra("isShowAnalysis", false);
        presenter = new QuestionPresent(this);
        presenter.onCreate();
        presenter.attachView(this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_student;
    }

    @Override
    public void initView() {
        super.initView();
        chronometer = (CounterChronometer) findViewById(R.id.chronometer);
        // The timer is formatted as hours, minutes and seconds.
        chronometer.setTimeFormat("HH:mm:ss", false);
        hideTimeLayout = (LinearLayout) findViewById(R.id.ll_hide_time);
        // Clicks on both the hide-time row and the refresh row go to onClick in this class.
        hideTimeLayout.setOnClickListener(this);
        hideTimeIcon = (ImageView) findViewById(R.id.iv_hide_time);
        hideTimeText = (TextView) findViewById(R.id.tv_hide_time);
        evaluationRefreshLayout = (LinearLayout) findViewById(R.id.ll_evaluation_refresh);
        refreshIcon = (ImageView) findViewById(R.id.view_refresh);
        evaluationRefreshLayout.setOnClickListener(this);
        // The pen settings row is hidden when the activity is in analysis mode at layout time.
        if (isShowAnalysis()) {
            mLlPenSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimeoutSubmit() {

    }

    @Override
    public void onError(boolean show, String msg) {
        // Both failure callbacks close the loading dialog. onError shows a fixed network message,
        // while onNoData shows the text it receives.
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
    }

    @Override
    public void onNoData(String msg) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, msg);
    }

    @Override
    public void submitPaper(boolean isAutoSubmit) {
        // Builds the self-grading scores from mQuestionList and hands them to the presenter.
        // isAutoSubmit does not change what is sent.
        SelfCommentBean selfCommentBean = buildSelfComment(mQuestionList);
        presenter.submitSelfComment(selfCommentBean);
    }


    /**
     * The answer, comment, quick-answer and wrong-question callbacks below have no body, so those
     * results cause no change on this screen.
     */
    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {

    }

    @Override
    public void onSubmitAnswerError(String msg) {

    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean response, int num, int score) {

    }

    @Override
    public void onQuickSubmitAnswerSucceed(QuickAnswerResponse response) {

    }

    @Override
    public void onQuickSubmitAnswerError(String msg) {

    }

    @Override
    public void onSuccessGetWrongQuestion(WrongQuestionResponse response) {

    }

    @Override
    public void onErrorGetWrongQuestion(String msg) {

    }

    @Override
    public void onClick(View view) {

    }
}
