/*
 * Runs the student's screen for one paper, both for answering it and for reviewing it afterwards.
 * Job and subject settings come from the launching intent, and QuestionPresent fetches the
 * question list. onSuccess then fills each question with job id, scoring mode, card state,
 * answers, knowledge points, numbering and scores, and posts the result to netHandler as an
 * ExamResultInfo. The flags mIsShowAnalysis, showAnswer and isSetAnswer decide whether the timer
 * runs, whether pen handwriting is on and whether answers or scores are shown. Answers go out one
 * question at a time (type "b") and as a full submission (type "s"), each with elapsed time taken
 * from startDate plus responseTime.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.google.gson.Gson;
import com.manager.BPenManager;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.widget.MovableTextView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.ai.AiChatActivity;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.CommentCaseEnum;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.CommentOthersAnswerActivity;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.CounterChronometer;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.entity.response.QuickAnswerResponse;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.QuestionPresent;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import toast.ToastHelper;

/**
 * Receives every QuestionPresent.QuestionView callback for this screen, plus clicks on the timer
 * toggle and the comment refresh row. The presenter is created and attached in initParams, and
 * most network results come back through the on... methods below.
 */
public class StudentTestActivity extends BBPenPaperActivity implements QuestionPresent.QuestionView, View.OnClickListener {

    /**
     * Read from the "jobId" extra. It is copied into every loaded question, the picture requests
     * and the other-answer queries. The list, submit and handwriting requests here pass the
     * inherited mJobId instead.
     */
    public String jobId;
    public String subjectId;
    public String subjectNo;
    /**
     * Taken from MyApplication in initParams and sent with list requests, handwriting records and
     * the self-comment bean.
     */
    public String studentUserId;

    /**
     * Created, started and attached in initParams and stopped in onDestroy, so code here that
     * calls it assumes initParams has already run.
     */
    public QuestionPresent questionPresent;

    /**
     * Starts from the "isSetAnswer" extra. onSuccess overwrites it with the server value, a
     * successful submit sets it from the response, and resetAfterSelfCorrect forces it true. When
     * false, right answers and scores are hidden; together with mIsShowAnalysis it makes the
     * answer card show results only.
     */
    public boolean isSetAnswer; // 是否显示正确答案

    // 提交专用参数
    public Date startDate;
    /**
     * Milliseconds already spent on the paper, as reported in response.time. Elapsed time sent to
     * the server is now minus startDate plus this value: with 120000 here and 30 s since load,
     * 150000 is sent.
     */
    public long responseTime = 0L; // 服务器返回试卷时间
    /**
     * Once true, submitSingleAnswer and submitAllAnswers return before building or sending
     * anything. It is set by an "S1000" submit result and by resetAfterSelfCorrect.
     */
    public boolean isSubmitted = false;
    public boolean isExiting;

    /**
     * Counts upward from the server's elapsed time while the paper is being answered, and is
     * hidden in analysis mode.
     */
    public CounterChronometer timeChronometer; // 计时器
    public LinearLayout hideTimeLayout; // 显示隐藏时间
    public TextView hideTimeText;
    public ImageView hideTimeIcon;

    /**
     * Holds the most recent other-answer query. onCommentAnswerSucceed reads its jobId and
     * questionId to stamp the answers it receives, so it has to be assigned before that response
     * arrives.
     */
    public QuestionPresent.ClassTestService.QueryOtherAnswerAndCommentBean otherAnswerQuery;

    /**
     * Tapping this row reloads other students' answers and comments for the current question;
     * onResume also triggers it after returning from the comment screen.
     */
    public LinearLayout evaluationRefreshLayout; // 评论刷新
    public ImageView refreshIcon;
    /**
     * Tapping it asks the presenter to select the student's answer picture for this job.
     */
    public MovableTextView originalView;
    /**
     * Set when CommentOthersAnswerActivity is opened, and cleared in onResume after one refresh is
     * triggered.
     */
    public boolean needRefreshComment = false;

    /**
     * From the "paperMode" extra, default 0. The value 2 sets isNoScoreMode on every question and
     * child; the mode is also passed to the answer card dialog.
     */
    private int paperMode;

    /**
     * From the "showAnswer" extra. When true, onSuccess switches to analysis mode even if the
     * server still allows answering.
     */
    private boolean showAnswer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_student;
    }

    /**
     * Reads the launch extras before anything loads. Missing string extras stay null and missing
     * flags fall back to false or 0.
     */
    @Override
    public void initParams() {
        super.initParams();
        Intent intent = getIntent();
        jobId = intent.getStringExtra("jobId");
        subjectId = intent.getStringExtra("smartSubjectId");
        subjectNo = intent.getStringExtra("smartSubjectNo");
        studentUserId = MyApplication.getInstance().getUserIdString();
        // Shown as the paper title in the result info and in the answer card dialog.
        mPaperName = intent.getStringExtra("paperName");
        isSetAnswer = intent.getBooleanExtra("isSetAnswer", false);
        showAnswer = intent.getBooleanExtra("showAnswer", false);
        mIsShowAnalysis = intent.getBooleanExtra("isShowAnalysis", false);
        paperMode = intent.getIntExtra("paperMode", 0);
        // The presenter is set up here, so initNetData and the click handlers can use it without a
        // null check.
        questionPresent = new QuestionPresent(this);
        questionPresent.onCreate();
        questionPresent.attachView(this);

        originalView = (MovableTextView) findViewById(R.id.tv_original);
        // The click goes through selectPictureListener, which requests the answer picture for this
        // job and the current user.
        originalView.setOnClickListener(selectPictureListener);


    }

    /**
     * Chooses handwriting support from analysis mode before super.initView() runs, so base setup
     * already sees the chosen mode. It then binds the timer, time toggle, refresh row and AI
     * button.
     */
    @Override
    public void initView() {
        if(isShowAnalysis()){
            setHandwritingSupport(false);
        }else {
            setHandwritingSupport(true);
        }
        super.initView();
        timeChronometer = (CounterChronometer) findViewById(R.id.chronometer);
        // Formats the counter as hours:minutes:seconds.
        timeChronometer.setTimeFormat("HH:mm:ss", false);
        hideTimeLayout = (LinearLayout) findViewById(R.id.ll_hide_time);
        hideTimeLayout.setOnClickListener(this);
        hideTimeIcon = (ImageView) findViewById(R.id.iv_hide_time);
        hideTimeText = (TextView) findViewById(R.id.tv_hide_time);

        evaluationRefreshLayout = (LinearLayout) findViewById(R.id.ll_evaluation_refresh);
        refreshIcon = (ImageView) findViewById(R.id.view_refresh);
        evaluationRefreshLayout.setOnClickListener(this);

        // In analysis mode the pen settings panel is hidden, because nothing is written.
        if(isShowAnalysis()){
            mLlPenSetting.setVisibility(View.GONE);
        }

        Button btn_ai_solving = (Button) findViewById(R.id.btn_ai_solving);
        btn_ai_solving.setText("智能解题助手");
        // Renders the current page's question to a bitmap and saves it as a JPEG at quality 60. It
        // then opens AiChatActivity with the file path and the current question. The same
        // cache/images/temp_image.jpg file is overwritten on every tap.
        btn_ai_solving.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {

                    // Assumes the pager adapter is a LazyloadPaperFragmentPagerAdapter whose items
                    // are PaperFragment instances.
                    PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                    Bitmap bitmap = fragment.getQuestionBitmap();
                    File cacheDir = new File(getCacheDir(), "images");
                    // Creates the images folder under the cache directory if it is not there yet;
                    // the result is not checked.
                    cacheDir.mkdirs();
                    File tempFile = new File(cacheDir,"temp_image.jpg");
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.close();

                    Intent intent = new Intent(mContext, AiChatActivity.class);
                    intent.putExtra("image_uri", tempFile.getAbsolutePath());
                    intent.putExtra("question", getCurrentQuestion());
                    startActivity(intent);


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        // Hides the whole AI row when Build.BRAND equals this string, ignoring case.
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND)) {
            LinearLayout ll_ai_solving = (LinearLayout) findViewById(R.id.ll_ai_solving);
            ll_ai_solving.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading state, then makes two requests: the question list for mJobId and the
     * current user, and a check for the student's answer picture for jobId. The list result
     * arrives in onSuccess.
     */
    @Override
    public void initNetData(int serviceType) {
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        questionPresent.getQuestionList(this.mJobId, null, studentUserId);
        ExamTaskPresent.StudentScoreGeneral studentScoreGeneral = new ExamTaskPresent.StudentScoreGeneral();
        studentScoreGeneral.jobId = this.jobId;
        studentScoreGeneral.studentUserId = MyApplication.getInstance().getUserIdString();
        questionPresent.checkStudentAnswerPicture(this, studentScoreGeneral);
    }

    @Override
    public void onSuccess(ClassTestQuestionListResponse response) {
        // Any non-empty server message is shown as a short toast before the paper is processed.
        if(!TextUtils.isEmpty(response.message)){
            Toast.makeText(this,response.message,Toast.LENGTH_SHORT).show();
        }

        Message msg = new Message();
        // In self-correct mode the answer card is marked to pop up once the paper loads.
        if (selfCorrect) {
            isPopAnswerCard = true;
        }
        msg.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();
        resultInfo.result.paperName = mPaperName;
        // A null list becomes an empty one. Otherwise the list is sorted by paperQuestionBean and
        // refilled in place, so the same list object carries the sorted order.
        if (response.list == null) {
            response.list = new ArrayList<Question>();
        } else {
            List<Question> tmp = PaperUtil.sortQuetion(response.paperQuestionBean, response.list);
            response.list.clear();
            response.list.addAll(tmp);
        }
        if (response.list != null) {
            for (Question question : response.list) {
                question.jobId = jobId;
                // Children of composite questions get the same job id, score mode and unchecked
                // state as their parent.
                question.isNoScoreMode = paperMode == 2;
                question.isStudentCheck = false;

                if (PaperUtil.isZongheti(question)) {
                    for (Question childQuestion : question.childQuestions) {
                        childQuestion.isStudentCheck = false;
                        childQuestion.isNoScoreMode = paperMode == 2;
                        childQuestion.jobId = jobId;
                    }
                }
                // Each question is rebuilt before the answer card fields are copied in and before
                // answers are filled in below.
                PaperUtil.rebuildInfo(question);
                // With an answer card, mAnswerCard is kept and its correctState and cardId are
                // copied to every question and its children. This applies to any question with
                // childQuestions, composite or not, and cardId is what later comment queries send.
                if (response.answerCardBean != null) {
                    mAnswerCard = response.answerCardBean;
                    question.correctState = response.answerCardBean.correctState;
                    question.cardId = response.answerCardBean.cardId;
                    if (question.childQuestions != null) {
                        for (Question childQuestion : question.childQuestions) {
                            childQuestion.correctState = response.answerCardBean.correctState;
                            childQuestion.cardId = response.answerCardBean.cardId;
                        }
                    }
                }
            }
            // Fills in saved answers and knowledge points first. Position, number and score need
            // paperQuestionBean, so they run only when it is present.
            PaperUtil.inputAnswerAndAnswerState(response.list, response.answerList, response.paperQuestionBean);
            PaperUtil.inputKnowlodge(response.list, response.knowledges);
            if (response.paperQuestionBean != null) {
                PaperUtil.inputPosition(response.list);
                PaperUtil.inputNum(response.list, response.paperQuestionBean);
                PaperUtil.inputScroe(response.list, response.paperQuestionBean);
                resultInfo.result.paperQuestionBean = response.paperQuestionBean;
            }
            isSetAnswer = response.isSetAnswer;
            // 停止作答后显示解析
            mIsShowAnalysis = "stopAnswer".equals(response.isAllowDoPaper);
            if(showAnswer){
                mIsShowAnalysis = true;
            }
            isShowExplain = mIsShowAnalysis;
            // Without a configured answer, right answers are hidden on every question and child,
            // scores are hidden and annotation is off. The analysis branch below can still switch
            // annotation back on.
            if (response.isSetAnswer == false) {
                resultInfo.result.needAnnotation = 0; // 不显示解析 批注
                resultInfo.result.isHideAllScore = true;
                for (Question question : response.list) {
                    question.isHideRightAnswer = true;
                    if (PaperUtil.isZongheti(question)) {
                        for (Question childQuestion : question.childQuestions) {
                            childQuestion.isHideRightAnswer = true;
                        }
                    }
                }
            }
            // Analysis mode: timers are hidden and the server's right-rates and use time are
            // copied. Scores are copied only when correctState is "f". For example, userScore 85
            // with objectiveScore 40 gives a subjective score of 45. nativeCountScore then counts
            // the loaded list.
            if(isShowAnalysis()){
                timeChronometer.setVisibility(View.GONE);
                hideTimeLayout.setVisibility(View.GONE);
                resultInfo.result.needAnnotation = 1;
                resultInfo.result.totalRightRate = response.totalRightRate;
                resultInfo.result.subjectiveRightRate = response.subjectiveRightRate;
                resultInfo.result.objectiveRightRate = response.objectiveRightRate;
                resultInfo.result.useTime = response.useTime;
                if (response.answerCardBean != null) {
                    resultInfo.result.startTime = response.answerCardBean.beginTime;
                    resultInfo.result.submitTime = response.answerCardBean.submitTime;
                    if(!TextUtils.isEmpty(response.answerCardBean.correctState)&&response.answerCardBean.correctState.equals("f")){
                        resultInfo.result.subjectiveScore = response.answerCardBean.userScore
                                - response.answerCardBean.objectiveScore;
                        resultInfo.result.totalScore = response.answerCardBean.totalScore;
                        resultInfo.result.score = response.answerCardBean.userScore;
                    }
                }
                nativeCountScore(resultInfo, response.list);
            }else{
                // Answer mode: the counter starts at the server's elapsed seconds (response.time /
                // 1000) and counts up. startDate and responseTime are recorded for later
                // elapsed-time calculations.
                if(response.answerCardBean != null){
                    resultInfo.result.totalScore = response.answerCardBean.totalScore;
                }
                hideTimeLayout.setVisibility(View.VISIBLE);
                timeChronometer.setVisibility(View.INVISIBLE);
                timeChronometer.initTime(response.time / 1000L);
                timeChronometer.setmIsCountDown(false);
                timeChronometer.start();
                this.startDate = new Date();
                this.responseTime = response.time;
                // The toggle row ends hidden. The running timer is made visible only when the
                // context is a StudentExamActivity and stays INVISIBLE otherwise.
                hideTimeLayout.setVisibility(View.GONE);
                if(mContext instanceof StudentExamActivity){
                    timeChronometer.setVisibility(View.VISIBLE);
                }
            }
            // Builds paper question data locally when needBuildPaperQuestionBean says the server's
            // bean is not usable.
            if (needBuildPaperQuestionBean(response.paperQuestionBean)) {
                buildPaperQuestion(resultInfo.result, response.list);
            }
            resultInfo.result.questions = response.list;
            msg.obj = resultInfo;
            netHandler.sendMessage(msg);
        }
        // Repeated after the list is processed, because onSuccess may have just switched on
        // analysis mode.
        if(isShowAnalysis()){
            mLlPenSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void connectedBpen() {

    }

    @Override
    public void updatePenSetting(boolean isShowPreDowloadImage) {
        super.updatePenSetting(isShowPreDowloadImage);
    }

    /**
     * Whatever isNetError and message hold, the loading dialog is closed and the same fixed
     * network toast is shown.
     */
    @Override
    public void onError(boolean isNetError, String message) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
    }

    @Override
    public void openAnswerCardDialog(boolean isOnlyShowResult) {
        gettotalAnswerScore();
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(),
                "", true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList, mResultInfo,
                mPaperStateBean, mViewPager, isOnlyShowResult, paperMode);
    }

    @Override
    public void openAnswerCardDialog() {
        // 手写模式下上传当前题的手写图片
        if (isHandwritingSupport && !mIsShowAnalysis) {
            Question handwritingBean = getCurrentQuestion();
            // 综合题
            if(PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))){
                PaperFragment paperFragment = (PaperFragment)((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                if(paperFragment.mChildViewPager!=null){
                    uploadWritePicture(handwritingBean,mViewPager.getCurrentItem(),paperFragment.mChildViewPager.getCurrentItem(),handwritingBean.handlePageId);
                }
            }else {
                uploadWritePicture(handwritingBean, mViewPager.getCurrentItem(), -1, handwritingBean.handlePageId);
            }
            // Resets handlePageId to -1 once the upload has been issued for the current question.
            handwritingBean.handlePageId = -1;
        }
        openAnswerCardDialog(mIsShowAnalysis && isSetAnswer);
        saveSingleQuestion();
    }

    @Override
    public void saveHandwritingRecord(String jobId, String questionId, String studentUserId, String userAnswerId, QuestionHandwritingBean bean) {
        questionPresent.saveHandwritingRecord(mJobId,questionId,this.studentUserId,userAnswerId,bean);

        LogUtil.e("saveHandwritingRecord:questionNo=="+bean.questionNo);
    }

    @Override
    public void saveSingleQuestion() {
        if(!isShowAnalysis()){
            // If the paper has not finished loading, startDate is still null; it is set to now so
            // the elapsed time is just responseTime.
            if(startDate == null){
                startDate = new Date();
            }
            Question question = mQuestionList.get(currentPage);
            if(question.childQuestions == null){
                AspLog.e("abc","提交"+question.position+"题");
                submitSingleAnswer(question,mQuestionList,"b",(int)(new Date().getTime() - startDate.getTime() + responseTime),false);
            }else {
                PaperFragment paperFragment = (PaperFragment)((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                if(paperFragment != null){
                    if(paperFragment.childPagerIndex != -1){
                        Question childQuestion = question.childQuestions.get(paperFragment.childPagerIndex);
                        AspLog.e("abc","提交"+childQuestion.position+"题");
                        submitSingleAnswer(childQuestion,mQuestionList,"b",(int)(new Date().getTime() - startDate.getTime() + responseTime),false);
                    }
                }
            }
        }
    }

    @Override
    public void submitPaper(boolean isShowWait) {
        if (selfCorrect) {
            SelfCommentBean commentBean = buildSelfCommentBean(mQuestionList);
            questionPresent.submitSelfComment(commentBean);
        } else {
            if (mAnswersCardDialog != null) {
                mAnswersCardDialog.dismissAllowingStateLoss();
            }
            // A paper with no answered question is refused here, before the timer is stopped and
            // before any loading message is sent.
            if (PaperUtil.isAllQuestionNoAnswer(mQuestionList)) {
                ToastHelper.show(this, "Student:所有题目未作答，不允许提交");
                return;
            }
            // Set before the network check, so a submission that stops on a lost connection has
            // still set mStopTread.
            mStopTread = true;
            if (!AppUtil.isNetworkAvailable(mContext)) {
                ToastUtil.Toast(mContext, R.string.checkNetwork);
                return;
            }
            if (isShowWait) {
                Message msg = new Message();
                msg.what = R.id.doGetting;
                loadingHandler.sendMessage(msg);
            }
            LogUtil.e("submitPaper,isShowWait = " + isShowWait);
            if (startDate == null) {
                startDate = new Date();
            }
            submitAllAnswers(mQuestionList, "s", (int) (new Date().getTime() - startDate.getTime() + responseTime));
        }
    }

    @Override
    public void onSubmitAnswerError(String message) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, message);
    }

    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse baseApiResponse) {
        setResult(Activity.RESULT_OK,getIntent());
        LoadingDialogUtil.closeLoadingDialog();
        // This local broadcast goes out before the response is inspected, even when it is null or
        // reports an error.
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        if (baseApiResponse != null) {
            if ("S1000".equals(baseApiResponse.state)) {
                isSubmitted = true;
                isSetAnswer = baseApiResponse.isSetAnswer;
                ToastUtil.Toast(mContext, "提交成功");
                isPopAnswerCard = false;
                Intent intent = new Intent(
                        BasePaperJobListActivity.ACTION_JOB_ITEM_CHANGE);
                LocalBroadcastManager.getInstance(
                        mContext).sendBroadcast(intent);
                setHandwritingSupport(false);
                mLlPaperContent.setVisibility(View.INVISIBLE);
                mLlPenSetting.setVisibility(View.GONE);
            } else if ("E1001".equals(baseApiResponse.state)) {
                ToastUtil.Toast(mContext, "保存失败");
            } else if ("E1002".equals(baseApiResponse.state)) {
                ToastUtil.Toast(mContext, "任务不存在");
            } else if ("E1003".equals(baseApiResponse.state)) {
                // An "E1003" reply with no message gets a default repeated-submission text.
                if (TextUtils.isEmpty(baseApiResponse.message)) {
                    baseApiResponse.message = "已经提交答题，请勿重复提交";
                }
                ToastUtil.Toast(mContext, baseApiResponse.message);
            }
            // Reloading sends the paper back through onSuccess, which can switch the screen into
            // analysis mode from the server's reply.
            questionPresent.getQuestionList(this.mJobId, null, studentUserId);
            timeChronometer.setVisibility(View.INVISIBLE);
            hideTimeLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.Toast(mContext, "数据错误");
        }
    }

    @Override
    public void onQuickSubmitAnswerError(String message) {

    }

    @Override
    public void onQuickSubmitAnswerSucceed(QuickAnswerResponse baseApiResponse) {

    }

    /**
     * 隐藏/显示计时器，刷新评论
     */
    @Override
    public void onClick(View v) {
        // The time toggle switches between showing the timer and showing the paper name, swapping
        // the label and icon to match.
        int id = v.getId();
        if (id == R.id.ll_hide_time) {
            if (timeChronometer.getVisibility() == View.VISIBLE) {
                timeChronometer.setVisibility(View.INVISIBLE);
                hideTimeText.setText("显示时间");
                mTvPaperName.setVisibility(View.VISIBLE);
                hideTimeIcon.setBackgroundResource(R.drawable.paper_show_time);
            } else {
                timeChronometer.setVisibility(View.VISIBLE);
                hideTimeText.setText("隐藏时间");
                mTvPaperName.setVisibility(View.GONE);
                hideTimeIcon.setBackgroundResource(R.drawable.paper_hide_time);
            }
        } else if (id == R.id.ll_evaluation_refresh) {
            // 旋转动画
            Animation rotate1 = AnimationUtils.loadAnimation(this, R.anim.arrow_rotate);
            refreshIcon.startAnimation(rotate1);
            Question question = mQuestionList.get(mViewPager.getCurrentItem());
            if (!PaperUtil.isZongheti(question)) {
                queryOtherAnswerAndCommentList(question, mViewPager.getCurrentItem(), 0);
            } else {
                Question childQuestion = getCurrentChildQuestion(question);
                PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                if (paperFragment != null && paperFragment.mChildViewPager != null) {
                    queryOtherAnswerAndCommentList(childQuestion, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem());
                }
            }
        }
    }

    @Override
    public void queryOtherAnswerAndCommentList(Question question, int position, int childPosition) {
        otherAnswerQuery = new QuestionPresent.ClassTestService.QueryOtherAnswerAndCommentBean(jobId, question.questionId, question.cardId);
        questionPresent.queryOtherAnswerAndCommentList(otherAnswerQuery, position, childPosition);
    }


    @Override
    public void onStudentAnswerClick(int position, PaperCommentBean.OtherAnswerBean otherAnswerBean) {
        needRefreshComment = true;
        Intent intent = new Intent(mContext, CommentOthersAnswerActivity.class);
        intent.putExtra("otherAnswerBean", otherAnswerBean);
        intent.putExtra("questionId", getCurrentQuestion().questionId);
        intent.putExtra("jobId", jobId);
        intent.putExtra("commentCaseEnum", CommentCaseEnum.STUDENT_CHECK_TASK_ANSWER);
        startActivity(intent);
    }

    @Override
    public void onPaperCommentImageClick(int position, List<String> imagePathList) {
        ArrayList<String> sourcePathList = new ArrayList<String>();
        sourcePathList.addAll(imagePathList);
        Intent intent = new Intent(this, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", sourcePathList);
        intent.putExtra("imageType", 1);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean paperCommentBean, int position, int childPos) {
        if (paperCommentBean.isState()) {
            if (paperCommentBean.getOtherAnswer() != null) {
                for (int i = 0; i < paperCommentBean.getOtherAnswer().size(); i++) {
                    PaperCommentBean.OtherAnswerBean otherAnswerBean = paperCommentBean.getOtherAnswer().get(i);
                    otherAnswerBean.setJobId(otherAnswerQuery.jobId);
                    otherAnswerBean.setCardId(otherAnswerBean.getOtherCardId());
                    otherAnswerBean.setQuestionId(otherAnswerQuery.questionId);
                }
            }
            // The question is taken from the adapter's list by the position that was passed in
            // with the query.
            Question question = ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(position);
            if (!PaperUtil.isZongheti(question)) {
                question.evaluationListBeanList = paperCommentBean.getEvaluationList();
                question.otherAnswerBeanList = filterValidOtherAnswers(paperCommentBean.getOtherAnswer());
                question.hasLoadComment = true;
                mViewPager.setCurrentItem(position);
                PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
                paperFragment.mPaperAnalysis.setCommemtData(question);
            } else {
                Question childQuestion = question.childQuestions.get(childPos);
                childQuestion.evaluationListBeanList = paperCommentBean.getEvaluationList();
                childQuestion.otherAnswerBeanList = filterValidOtherAnswers(paperCommentBean.getOtherAnswer());
                childQuestion.hasLoadComment = true;
                mViewPager.setCurrentItem(position);
                PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
                paperFragment.mChildViewPager.setCurrentItem(childPos);
                // Reaches the child fragment's analysis view through the child pager's adapter; if
                // that view is null, the data stays stored on the question but is not shown.
                BasePaperAnalysis analysis = ((ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter()).getItem(paperFragment.mChildViewPager.getCurrentItem())).mPaperAnalysis;
                if(analysis != null){
                   analysis.setCommemtData(childQuestion);
                }
            }
        } else {
            ToastUtil.Toast(this, paperCommentBean.getMessage());
            if (!PaperUtil.isZongheti(((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(position))) {
                mViewPager.setCurrentItem(position);
            } else {
                mViewPager.setCurrentItem(position);
                PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
                fragment.mChildViewPager.setCurrentItem(childPos);
            }
        }
    }

    /**
     * Keeps only answers that have non-empty answer text or at least one file URL, and never
     * returns null. For example, from text "A", two files with no text, and no text with null
     * files, the first two are kept.
     */
    public List<PaperCommentBean.OtherAnswerBean> filterValidOtherAnswers(List<PaperCommentBean.OtherAnswerBean> otherAnswers) {
        List<PaperCommentBean.OtherAnswerBean> otherAnswerBeanList = new ArrayList<>();
        if (otherAnswers == null || otherAnswers.size() == 0) {
            return otherAnswerBeanList;
        }
        for (int i = 0; i < otherAnswers.size(); i++) {
            PaperCommentBean.OtherAnswerBean otherAnswerBean = otherAnswers.get(i);
            if (!TextUtils.isEmpty(otherAnswerBean.getAnswerSet())
                    || (otherAnswerBean.getFileUrlList() != null && otherAnswerBean.getFileUrlList().size() != 0)) {
                // 当答案存在的时候,添加到列表中
                otherAnswerBeanList.add(otherAnswerBean);
            }
        }
        return otherAnswerBeanList;
    }

    @Override
    public void onRefreshLayoutShowControl(int visibility) {
        if (evaluationRefreshLayout != null) {
            evaluationRefreshLayout.setVisibility(visibility);
        }
    }

    /**
     * Builds one Answer per top-level question and sends them all as one submission.
     * objectiveScore comes from a local recount; totalScoreAll sums only top-level
     * answerScoreString values. Two plain questions with "3" and "2.5" and one composite with "4"
     * give 9.5. A null or non-numeric answerScoreString makes parseDouble throw.
     */
    public void submitAllAnswers(List<Question> questionList, String submitType, int tmpTime) {
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();
        nativeCountScore(resultInfo, questionList);
        double objectiveScore = resultInfo.result.objectiveScore;
        // Checked after the local recount, so an already-submitted paper still pays for counting
        // but sends nothing.
        if (isSubmitted) {
            return;
        }
        String subject_Id = subjectId;
        String subject_No = subjectNo;
        double totalScoreAll = 0;
        String userId = MyApplication.getInstance().getUserInfo().getUserBean().getUserIdString();
        List<QuestionRequestJsonHelper.Answer> answers = new ArrayList<>();
        if (questionList != null && !questionList.isEmpty()) {
            for (int i = 0; i < questionList.size(); i++) {
                Question q = questionList.get(i);
                String pointScore;
                if (!PaperUtil.isZongheti(q)) {
                    String questionId = q.questionId;
                    String questionNo = String.valueOf(q.questionNo);
                    String currentAttemptType = q.getQuestionType();
                    String userAnswerString = q.answerSet;
                    // A missing answer goes to the server as an empty string rather than null.
                    if (TextUtils.isEmpty(userAnswerString)) {
                        userAnswerString = "";
                    }
                    String fileId = q.fileId;
                    double score = q.objectScore;
                    pointScore = q.answerScoreString;
                    totalScoreAll += Double.parseDouble(pointScore);
                    QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, currentAttemptType, userAnswerString, fileId, score, pointScore);
                    answers.add(fillInBlankAnswer);
                } else {
                    // A composite question sends its children as nested answers. Its own score is
                    // the children's objective score parsed from PaperUtil, and its own answerSet
                    // is passed without the empty-string default.
                    List<QuestionRequestJsonHelper.Answer> childAnswers = new ArrayList<>();
                    for (int i1 = 0; i1 < q.childQuestions.size(); i1++) {
                        Question childQuestion = q.childQuestions.get(i1);
                        String childQuestionId = childQuestion.questionId;
                        String childQuestionNo = String.valueOf(childQuestion.questionNo);
                        String childCurrentAttemptType = childQuestion.getQuestionType();
                        String childUserAnswerString = childQuestion.answerSet;
                        if (TextUtils.isEmpty(childUserAnswerString)) {
                            childUserAnswerString = "";
                        }
                        String childFileId = childQuestion.fileId;
                        double childScore = childQuestion.objectScore;
                        pointScore = childQuestion.answerScoreString;
                        QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(childQuestionId, childQuestionNo, childCurrentAttemptType, childUserAnswerString, childFileId, childScore, pointScore);
                        childAnswers.add(fillInBlankAnswer);
                    }
                    String questionId = q.questionId;
                    String questionNo = String.valueOf(q.questionNo);
                    String currentAttemptType = q.getQuestionType();
                    String userAnswerString = q.answerSet;
                    String fileId = q.fileId;
                    double score = Double.parseDouble(PaperUtil.getObjectiveScore(q.childQuestions));
                    pointScore = q.answerScoreString;
                    totalScoreAll += Double.parseDouble(pointScore);
                    QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, currentAttemptType, userAnswerString, fileId, score, pointScore, childAnswers);
                    answers.add(fillInBlankAnswer);
                }
            }
        }

        LogUtil.e("subjectId = " + subject_Id + ", subjectNo = " + subject_No + ",resourceId =" + this.mJobId);
        // The two long arguments are passed as 0 in this call.
        questionPresent.submitAnswer(subject_Id, subject_No, this.mJobId, userId, 0L, 0L, totalScoreAll, answers, objectiveScore, submitType, tmpTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (questionPresent != null) {
            questionPresent.onStop();
        }
        StatusBarUtil.setStatusColor(mContext, R.color.white);
        if (BPenManager.getInstance().isConnected()) {
            BPenManager.getInstance().destroyPen();
        }

    }

    /**
     * Builds the same full answer list as submitAllAnswers. The one Answer whose questionId
     * matches the given question is also sent as JSON. Plain questions and composite children are
     * compared, but composite parents are not. With no match the JSON stays "", and a null
     * question.questionId makes equals throw.
     */
    public void submitSingleAnswer(Question question, List<Question> questionList, String submitType, int tmpTime, boolean isAutoSubmit) {
        ExamResultInfo resultInfo = new ExamResultInfo();
        resultInfo.result = new ExamResultInfo.Result();
        nativeCountScore(resultInfo, questionList);
        // As in submitAllAnswers, the value passed as objectiveScore here is the counted result's
        // objectiveScore field.
        double objectiveScore = ((ExamResultInfo.Result)resultInfo.result).objectiveScore;
        if (isSubmitted) {
            return;
        }
        String subject_Id = subjectId;
        String subject_No = subjectNo;
        String userId = MyApplication.getInstance().getUserInfo().getUserBean().getUserIdString();
        double totalScoreAll = 0;
        List<QuestionRequestJsonHelper.Answer> answers = new ArrayList<>();
        String answesJson = "";
        if (questionList != null && !questionList.isEmpty()) {
            for (int i = 0; i < questionList.size(); i++) {
                Question q = questionList.get(i);
                String pointScore;
                if (!PaperUtil.isZongheti(q)) {
                    String questionId = q.questionId;
                    String questionNo = String.valueOf(q.questionNo);
                    String currentAttemptType = q.getQuestionType();
                    String userAnswerString = q.answerSet;
                    if (TextUtils.isEmpty(userAnswerString)) {
                        userAnswerString = "";
                    }
                    String fileId = q.fileId;
                    double score = q.objectScore;
                    pointScore = q.answerScoreString;
                    totalScoreAll += Double.parseDouble(pointScore);
                    QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, currentAttemptType, userAnswerString, fileId, score, pointScore);
                    if (question.questionId.equals(q.questionId)) {
                        answesJson = new Gson().toJson(fillInBlankAnswer);
                    }
                    answers.add(fillInBlankAnswer);
                } else {
                    List<QuestionRequestJsonHelper.Answer> childAnswers = new ArrayList<>();
                    for (int i1 = 0; i1 < q.childQuestions.size(); i1++) {
                        Question childQuestion = q.childQuestions.get(i1);
                        String childQuestionId = childQuestion.questionId;
                        String childQuestionNo = String.valueOf(childQuestion.questionNo);
                        String childCurrentAttemptType = childQuestion.getQuestionType();
                        String childUserAnswerString = childQuestion.answerSet;
                        if (TextUtils.isEmpty(childUserAnswerString)) {
                            childUserAnswerString = "";
                        }
                        String childFileId = childQuestion.fileId;
                        double childScore = childQuestion.objectScore;
                        pointScore = childQuestion.answerScoreString;
                        QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(childQuestionId, childQuestionNo, childCurrentAttemptType, childUserAnswerString, childFileId, childScore, pointScore);
                        if (question.questionId.equals(childQuestion.questionId)) {
                            answesJson = new Gson().toJson(fillInBlankAnswer);
                        }
                        childAnswers.add(fillInBlankAnswer);
                    }
                    String questionId = q.questionId;
                    String questionNo = String.valueOf(q.questionNo);
                    String currentAttemptType = q.getQuestionType();
                    String userAnswerString = q.answerSet;
                    String fileId = q.fileId;
                    double score = Double.parseDouble(PaperUtil.getObjectiveScore(q.childQuestions));
                    pointScore = q.answerScoreString;
                    totalScoreAll += Double.parseDouble(pointScore);
                    QuestionRequestJsonHelper.Answer fillInBlankAnswer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, currentAttemptType, userAnswerString, fileId, score, pointScore, childAnswers);
                    answers.add(fillInBlankAnswer);
                }
            }
        }
        questionPresent.submitAnswer(subject_Id, subject_No, this.mJobId, userId, 0L, 0L, totalScoreAll, answers, objectiveScore, submitType, tmpTime, answesJson, isAutoSubmit);
    }

    @Override
    public void onSuccessGetWrongQuestion(WrongQuestionResponse response) {

    }

    @Override
    public void onErrorGetWrongQuestion(String message) {

    }

    @Override
    public void onNoData(String message) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, message);
    }

    /**
     * Converts each original-page record into a BookContent with the same file id, page number and
     * URL, and opens the scan viewer with all of them. A null list throws before anything opens.
     */
    public void openBookOriginal(List<BookOriginal> bookOriginalList) {
        ArrayList<BookContent> list = new ArrayList<>();
        for (int i = 0; i < bookOriginalList.size(); i++) {
            BookContent bookContent = new BookContent();
            BookOriginal bookOriginal = bookOriginalList.get(i);
            bookContent.fileId = bookOriginal.picFileId;
            bookContent.bookPageNo = bookOriginal.bookPageNo;
            bookContent.fileUrl = bookOriginal.picFileUrl;
            list.add(bookContent);
        }
        Intent intent = new Intent(StudentTestActivity.this, BookOriginalScanActivity.class);
        intent.putExtra("bookContents", list);
        intent.putExtra("title", "查看原卷");
        startActivity(intent);
    }

    /**
     * Requests the student's answer picture for this job and the current user.
     * NoDoubleClickListener filters repeated taps.
     */
    public NoDoubleClickListener selectPictureListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            ExamTaskPresent.StudentScoreGeneral studentScoreGeneral = new ExamTaskPresent.StudentScoreGeneral();
            studentScoreGeneral.jobId = jobId;
            studentScoreGeneral.studentUserId = MyApplication.getInstance().getUserIdString();
            questionPresent.selectStudentAnswerPicture(StudentTestActivity.this, studentScoreGeneral);
        }
    };

    public void setOriginalButtonVisible(boolean visible) {
        // Hidden means GONE, so the button takes no layout space.
        originalView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public String formatScoreRate(float score, int total) {
        // Divides a float score by an int total and prints two decimals. For example, 3 of 4 gives
        // "0.75". A total of 0 does not throw; float division gives infinity or NaN, which the
        // formatter prints as text.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(score / total);
    }

    public void resetAfterSelfCorrect() {
        // Marks self-grading as finished and the paper as submitted with answers and analysis
        // shown. It dismisses the shared answer card fragment, then reloads the list so onSuccess
        // rebuilds the paper.
        ToastHelper.show(this, "评分成功");
        selfCorrect = false;
        isSubmitted = true;
        isSetAnswer = true;
        mIsShowAnalysis = true;
        isShowExplain = true;
        PrettyAnswerCardDialog.dialogFragment.dismiss();
        questionPresent.getQuestionList(this.mJobId, null, studentUserId);
    }

    // 构建学生主观题自评提交实体
    private SelfCommentBean buildSelfCommentBean(List<Question> questionList) {
        // Collects self-grades for subjective questions only, each with the given score and
        // correction file ids and text. A composite question is added only when at least one child
        // is subjective, and then carries just those children.
        SelfCommentBean commentBean = new SelfCommentBean();
        commentBean.jobId = mJobId;
        commentBean.studentUserId = studentUserId;
        commentBean.answerList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (PaperUtil.isZongheti(question)) {
                List<Question> childQuestions = question.childQuestions;
                SelfCommentBean.StudentAnswerDTO answerDTO = new SelfCommentBean.StudentAnswerDTO();
                answerDTO.childAnswers = new ArrayList<>();
                answerDTO.questionId = question.questionId;
                for (int j = 0; j < childQuestions.size(); j++) {
                    Question childQuestion = childQuestions.get(j);
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                        SelfCommentBean.StudentAnswerDTO answerDTO1 = new SelfCommentBean.StudentAnswerDTO();
                        answerDTO1.questionId = childQuestion.questionId;
                        answerDTO1.answerScore = childQuestion.curAnnotationsScore;
                        answerDTO1.correctFileIds = childQuestion.emendFileIds;
                        answerDTO1.correctContent = childQuestion.emendAnswerSet;
                        answerDTO.childAnswers.add(answerDTO1);
                    }
                }
                if (!CollectionUtil.isEmpty(answerDTO.childAnswers)) {
                    commentBean.answerList.add(answerDTO);
                }
            } else if (PaperUtil.isSubjectiveQuestion(question)) {
                SelfCommentBean.StudentAnswerDTO answerDTO = new SelfCommentBean.StudentAnswerDTO();
                answerDTO.answerScore = question.curAnnotationsScore;
                answerDTO.questionId = question.questionId;
                answerDTO.correctFileIds = question.emendFileIds;
                answerDTO.correctContent = question.emendAnswerSet;
                commentBean.answerList.add(answerDTO);
            }
        }
        return commentBean;
    }

    /**
     * In answer mode this saves the current answer the way saveSingleQuestion does. The question
     * comes from the pager's current item, and the composite child comes from the fragment at
     * currentPage. With no question list loaded it leaves at once, without the job-change
     * broadcast.
     */
    @Override
    public void onBackPressed() {
        // 清除禁止截屏标志
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (!isShowAnalysis()) {
            isExiting = true;
            if (startDate == null) {
                startDate = new Date();
            }
            if (mQuestionList == null) {
                super.onBackPressed();
                return;
            }
            Question question = mQuestionList.get(mViewPager.getCurrentItem());
            if (question.childQuestions == null) {
                submitSingleAnswer(question, mQuestionList, "b", (int) (new Date().getTime() - startDate.getTime() + responseTime),false);
            } else {
                PaperFragment paperFragment = (PaperFragment)((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                if (paperFragment != null && paperFragment.childPagerIndex != -1) {
                    submitSingleAnswer(question.childQuestions.get(paperFragment.childPagerIndex), mQuestionList, "b", (int) (new Date().getTime() - startDate.getTime() + responseTime),false);
                }
            }
        }
        // The job list is told to refresh on every exit that gets past the empty-list check,
        // whether or not an answer was saved.
        Intent intent = new Intent(
                BasePaperJobListActivity.ACTION_JOB_ITEM_CHANGE);
        LocalBroadcastManager.getInstance(
                mContext).sendBroadcast(intent);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshComment) {
            // 刷新评论
            evaluationRefreshLayout.callOnClick();
            needRefreshComment = false;
        }
    }

    @Override
    public void onCardClickHandler(int position,Question question){
        super.onCardClickHandler(position,question);
    }

    @Override
    public void onTimeoutSubmit() {
        setResult(Activity.RESULT_OK,getIntent());
    }

    /**
     * This and the neighbouring handwriting and matrix callbacks only pass through to the base
     * class.
     */
    @Override
    public void onSaveHandwritingRecord(BaseResponse baseResponse) {
        super.onSaveHandwritingRecord(baseResponse);
    }

    @Override
    public void onGetAllHandwritingRecord(HandwritingRecordResponse result) {
        super.onGetAllHandwritingRecord(result);
    }

    @Override
    public void onGetHandwritingRecord(BaseResponse baseResponse) {
        super.onGetHandwritingRecord(baseResponse);
    }

    @Override
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse result) {
        super.onGetPaperTmatrixData(result);

    }
}
