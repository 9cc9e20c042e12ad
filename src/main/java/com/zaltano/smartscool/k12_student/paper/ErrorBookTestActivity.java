/*
 * Shows a student's wrong-question set as a paged paper and lets the student reveal or hide
 * answers, drop questions from the set, and submit answers or self-given scores. initParams reads
 * jobId, userId and the paper name from the launching Intent and wires the presenter, initNetData
 * requests the list, and onSuccess normalises the response, sets answer-visibility flags from
 * isAllowDoPaper, copies the questions into currentQuestions and posts a MSG_PAPER_LOADED message
 * to netHandler. onAnswerShowClick re-posts that message for all questions with answers shown or
 * hidden, while onClick toggles only the page on screen. Removal fills remainingQuestions first,
 * then sends a save request; reloadWrongQuestions later swaps remainingQuestions into
 * currentQuestions, so that order must hold. submitPaper either submits self-scores or saves
 * answers, and a success in either path requests the list again.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zaltano.smartscool.k12_student.view.ErrorBookView;
import toast.ToastHelper;

/**
 * description: 错题本答题页面
 */
public class ErrorBookTestActivity extends LazyloadPaperActivity implements ErrorBookView, View.OnClickListener {
    /**
     * Created and attached in initParams, and stopped in onDestroy.
     */
    private ErrorBookPresent presenter;
    /**
     * jobId and userId come from the Intent extras and are sent with every list, save, removal and
     * self-score request.
     */
    private String jobId;
    private String userId;
    /**
     * Copied from the list response and from a successful submit response, and forced to true
     * after scoring succeeds.
     */
    private boolean isSetAnswer;
    /**
     * Hidden in initView, although its click listener stays attached; a click opens the removal
     * confirmation in onClick.
     */
    private LinearLayout cbRightRemoved;
    private LinearLayout hideAnswerLayout;
    private TextView answerShowText;
    private ImageView answerShowImage;
    /**
     * The last list response. onAnswerShowClick reads its paperQuestionBean and rebuilds its
     * answerList, so it relies on onSuccess having run first.
     */
    private WrongQuestionResponse wrongQuestionResponse;
    /**
     * The questions being paged, in page order. onClick uses the view pager's current item as an
     * index into this list, so the two must stay aligned.
     */
    private List<Question> currentQuestions = new ArrayList<>();
    /**
     * Staging list for the questions that survive a removal. The dialog in onClick or
     * splitCorrectQuestions fills it, and reloadWrongQuestions copies it into currentQuestions.
     */
    private List<Question> remainingQuestions = new ArrayList<>();

    /**
     * Only shows the message as a short toast; no loading state is changed here.
     */
    @Override
    public void onError(boolean showLoading, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns the list response into an ExamResultInfo and posts it to netHandler, after setting
     * per-question flags and merging positions, scores, answers and knowledge points into the
     * Question objects.
     */
    @Override
    public void onSuccess(WrongQuestionResponse wrongQuestionResponse) {
        this.wrongQuestionResponse = wrongQuestionResponse;
        if (!TextUtils.isEmpty(wrongQuestionResponse.message)) {
            Toast.makeText(this, wrongQuestionResponse.message, Toast.LENGTH_SHORT).show();
        }
        Message msg = new Message();
        msg.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo paradigmModelInfo = new ExamResultInfo();
        paradigmModelInfo.result = new ExamResultInfo.Result();
        paradigmModelInfo.result.paperName = mPaperName;

        // A null list becomes an empty one so the PaperUtil calls below always get a list.
        // Otherwise the sorted result is written back into the same list object, so the response
        // keeps its reference.
        if (wrongQuestionResponse.list == null) {
            wrongQuestionResponse.list = new ArrayList<>();
        } else {
            List<Question> resortList = PaperUtil.sortQuetionForErrorBook(wrongQuestionResponse.paperQuestionBean, wrongQuestionResponse.list);
            wrongQuestionResponse.list.clear();
            wrongQuestionResponse.list.addAll(resortList);
        }

        List<Question> questionList = wrongQuestionResponse.list;
        if (questionList != null) {
            for (Question question : questionList) {
                // With isAllowDoPaper equal to "stopAnswer", the student answer is shown and the
                // right answer is not hidden. Any other value, including null, reverses both
                // flags. Child questions of a composite get the same two flags.
                question.isShowStudentAnswer = "stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
                question.isHideRightAnswer = !"stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
                PaperUtil.rebuildInfo(question);

                if (!CollectionUtil.isEmpty(question.childQuestions)) {
                    for (Question child : question.childQuestions) {
                        child.isShowStudentAnswer = "stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
                        child.isHideRightAnswer = !"stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
                    }
                }
            }
        }
        // In "stopAnswer" mode the show/hide-answer toggle is removed from the layout.
        if ("stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper)) {
            hideAnswerLayout.setVisibility(View.GONE);
        }
        // Positions and per-question scores are filled in only when the response carries
        // paperQuestionBean; answers and knowledge points below are merged either way.
        if (wrongQuestionResponse.paperQuestionBean != null) {
            PaperUtil.inputPosition(wrongQuestionResponse.list);
            PaperUtil.inputScroe(wrongQuestionResponse.list, wrongQuestionResponse.paperQuestionBean);
            paradigmModelInfo.result.paperQuestionBean = wrongQuestionResponse.paperQuestionBean;
        }

        PaperUtil.inputAnswer(wrongQuestionResponse.list, wrongQuestionResponse.answerList);
        PaperUtil.inputKnowlodge(wrongQuestionResponse.list, wrongQuestionResponse.knowledges);
        isSetAnswer = wrongQuestionResponse.isSetAnswer;
        // 是否允许查看解析
        mIsShowAnalysis = "stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
        isShowExplain = "stopAnswer".equals(wrongQuestionResponse.isAllowDoPaper);
        selfCorrect = wrongQuestionResponse.selfCorrect;
        paradigmModelInfo.result.questions = wrongQuestionResponse.list;
        // currentQuestions becomes a separate list holding the same Question objects, so later
        // removals change it without touching the response's list.
        currentQuestions.clear();
        currentQuestions.addAll(wrongQuestionResponse.list);
        msg.obj = paradigmModelInfo;
        // The message carries MSG_PAPER_LOADED in arg1 and the built ExamResultInfo in obj; the
        // loading dialog is closed only after posting.
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }


    /**
     * After the superclass handles the state, the toggle's text and icon are synced; this is
     * skipped while hideAnswerLayout is null, that is, before initView has bound it.
     */
    @Override
    public void errorbookShowAnswerButtonState(boolean isShowAnswer) {
        super.errorbookShowAnswerButtonState(isShowAnswer);
        if (hideAnswerLayout != null) {
            if (isShowAnswer) {
                answerShowText.setText("隐藏答案");
                answerShowImage.setImageResource(R.drawable.paper_errorbook_hide_answer);
            } else {
                answerShowText.setText("显示答案");
                answerShowImage.setImageResource(R.drawable.paper_errorbook_show_answer);
            }
        }
    }

    /**
     * netType is not read; the request is built only from jobId and userId. onScoreSuccess and
     * onSubmitResponse call this to refresh the list.
     */
    @Override
    public void initNetData(int netType) {
        ErrorBookService.WrongQuestionListBean wrongQuestionListBean = new ErrorBookService.WrongQuestionListBean(jobId, userId);
        presenter.requestWrongQuestionList(wrongQuestionListBean);
    }

    /**
     * The superclass runs first, then the presenter is created, started and attached. mPaperName
     * must be read here because onSuccess and onAnswerShowClick copy it into the result.
     */
    @Override
    public void initParams() {
        super.initParams();
        presenter = new ErrorBookPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
        jobId = getIntent().getStringExtra("jobId");
        userId = getIntent().getStringExtra("userId");
        mPaperName = getIntent().getStringExtra("paperName");
    }

    @Override
    public void initView() {
        super.initView();
        // The answer card is not popped automatically; onAnswerShowClick sets this again each time
        // it re-posts the paper.
        isPopAnswerCard = false;
        cbRightRemoved = (LinearLayout) findViewById(R.id.cb_right_removed);
        hideAnswerLayout = (LinearLayout) findViewById(R.id.ll_hide_answer);
        answerShowText = (TextView) findViewById(R.id.tv_answer_show);
        answerShowImage = (ImageView) findViewById(R.id.iv_answer_show);
        cbRightRemoved.setVisibility(View.GONE);
        cbRightRemoved.setOnClickListener(this);
        // Both the removal button and the answer toggle route to this activity's onClick.
        hideAnswerLayout.setOnClickListener(this);
    }

    @Override
    public void setTopbarInfo() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_task;
    }

    // 错题本"是否显示教师答案"功能
    @Override
    public void onAnswerShowClick(int isShow, boolean show) {
        // 设置按钮状态
        if (show) {
            answerShowText.setText("隐藏答案");
            answerShowImage.setImageResource(R.drawable.paper_errorbook_hide_answer);
        } else {
            answerShowText.setText("显示答案");
            answerShowImage.setImageResource(R.drawable.paper_errorbook_show_answer);
        }

        Message msg = new Message();
        msg.arg1 = MSG_PAPER_LOADED;

        ExamResultInfo paradigmModelInfo = new ExamResultInfo();
        paradigmModelInfo.result = new ExamResultInfo.Result();
        paradigmModelInfo.result.paperQuestionBean = wrongQuestionResponse.paperQuestionBean;
        paradigmModelInfo.result.paperName = mPaperName;
        isPopAnswerCard = false;
        // answerList is emptied and rebuilt with one entry per leaf question: each child of a
        // composite, or the question itself otherwise.
        if (wrongQuestionResponse.answerList == null) {
            wrongQuestionResponse.answerList = new ArrayList<>();
        } else {
            wrongQuestionResponse.answerList.clear();
        }
        for (Question question : currentQuestions) {
            // 是否隐藏标准答案
            question.isHideRightAnswer = !show;
            // For a composite, the parent only gets isHideRightAnswer, while each child gets the
            // teacher-answer, student-answer and hide flags.
            if (PaperUtil.isZongheti(question)) {
                // 综合题
                for (Question child : question.childQuestions) {
                    // 老师答案
                    child.isShowTeacherAnswer = show;
                    child.isShowStudentAnswer = show;
                    child.isHideRightAnswer = !show;
                    if (show) {
                        // When showing, answerSet is restored from answerBean; with a null
                        // answerBean, answerSet keeps its current value. When hiding, answerSet is
                        // blanked.
                        if (child.answerBean != null) {
                            child.answerSet = child.answerBean.answerSet;
                        }
                    } else {
                        child.answerSet = "";
                    }
                    wrongQuestionResponse.answerList.add(question.answerBeanToSmartAnswer(child.answerBean));
                }
            } else {
                if (show) {
                    if (question.answerBean != null) {
                        question.answerSet = question.answerBean.answerSet;
                    }
                } else {
                    question.answerSet = "";
                }
                wrongQuestionResponse.answerList.add(question.answerBeanToSmartAnswer(question.answerBean));
            }
        }
        // Analysis, report and explanation all follow the same show flag.
        this.mIsShowAnalysis = show;
        this.mIsShowReport = show;
        isShowExplain = show;
        paradigmModelInfo.result.questions = currentQuestions;
        msg.obj = paradigmModelInfo;
        msg.what = isShow;
        netHandler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cb_right_removed) {
            new CommomDialog(this, R.style.dialog, "是否将该道题从错题本中移除？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The page index is used directly as a position in currentQuestions. For
                        // example, with 5 questions on page 2, remainingQuestions ends up with the
                        // other 4, and the removal request carries the questionId and dataId of
                        // the third question.
                        int curIndex = getViewPager(ErrorBookTestActivity.this).getCurrentItem();
                        getRemainingQuestions(ErrorBookTestActivity.this).clear();
                        getRemainingQuestions(ErrorBookTestActivity.this).addAll(getCurrentQuestions(ErrorBookTestActivity.this));
                        getRemainingQuestions(ErrorBookTestActivity.this).remove(curIndex);
                        List<ErrorBookService.SaveRightRomedRequest.QuestionsList> list = new ArrayList<>();
                        list.add(new ErrorBookService.SaveRightRomedRequest.QuestionsList(((Question) getCurrentQuestions(ErrorBookTestActivity.this).get(curIndex)).questionId, ((Question) getCurrentQuestions(ErrorBookTestActivity.this).get(curIndex)).dataId));
                        // resetOnLastPage is false, so after the reload the current analysis
                        // visibility is kept.
                        callSaveRemovedRight(ErrorBookTestActivity.this, list, false);
                    }
                    // The dialog is dismissed whether the student confirmed or cancelled.
                    dialog.dismiss();
                }
            }).setTitle("提示").show();
        } else if (id == R.id.ll_hide_answer) {
            // Before the pager adapter exists there is no page to toggle.
            if (mPagerAdapter == null) {
                return;
            }
            Question question = ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(mViewPager.getCurrentItem());
            // For a composite, the toggle acts on the child question shown in the page fragment's
            // inner pager, not on the parent.
            if (PaperUtil.isZongheti(question)) {
                PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                int index = paperFragment.mChildViewPager.getCurrentItem();
                Question mQuestion = question.childQuestions.get(index);

                PaperStateBean paperStateBean = mQuestion.getPaperStateBean();
                // Analysis and explanation are each flipped. The three answer flags and the button
                // state are then all derived from the new analysis value.
                paperStateBean.setIsShowAnalysis(!paperStateBean.isShowAnalysis());
                paperStateBean.setIsShowExplain(!paperStateBean.isShowExplain());
                mQuestion.setPaperStateBean(paperStateBean);

                mQuestion.isHideRightAnswer = !paperStateBean.isShowAnalysis();
                mQuestion.isShowTeacherAnswer = paperStateBean.isShowAnalysis();
                mQuestion.isShowStudentAnswer = paperStateBean.isShowAnalysis();
                answerShowText.setText(mQuestion.isHideRightAnswer ? "显示答案" : "隐藏答案");
                answerShowImage.setImageResource(mQuestion.isHideRightAnswer ? R.drawable.paper_errorbook_show_answer : R.drawable.paper_errorbook_hide_answer);
                // A fresh URL list is created on every toggle, so URLs from an earlier reveal do
                // not pile up.
                mQuestion.answerFileUrlList = new ArrayList<>();
                // When hidden, or when there is no answerBean, the answer text, file ids and file
                // URLs are all cleared.
                if (mQuestion.isHideRightAnswer || mQuestion.answerBean == null) {
                    mQuestion.answerSet = "";
                    mQuestion.fileId = "";
                    mQuestion.answerFileUrlList.clear();
                } else {
                    mQuestion.answerSet = mQuestion.answerBean.answerSet;
                    if (!CollectionUtil.isEmpty(mQuestion.answerBean.fileList)) {
                        mQuestion.fileId = "";
                        // File keys are joined with commas and the trailing comma is cut off. For
                        // example, keys a and b give "a,b," and then "a,b". The URL order follows
                        // the map's iteration order.
                        for (Map.Entry<String, String> fileListEntry : mQuestion.answerBean.fileList.entrySet()) {
                            mQuestion.answerFileUrlList.add(fileListEntry.getValue());
                            mQuestion.fileId += fileListEntry.getKey() + ",";
                        }

                        if (!TextUtils.isEmpty(mQuestion.fileId) && mQuestion.fileId.contains(",")) {
                            mQuestion.fileId = mQuestion.fileId.substring(0, mQuestion.fileId.lastIndexOf(","));
                        }
                    }
                }
                // Only the inner child pager is refreshed, so the outer page keeps its state.
                paperFragment.mChildViewPager.getAdapter().notifyDataSetChanged();
            } else {
                // Same toggle as the composite branch, applied to the single question on the
                // current page.
                PaperStateBean paperStateBean = question.getPaperStateBean();
                paperStateBean.setIsShowAnalysis(!paperStateBean.isShowAnalysis());
                paperStateBean.setIsShowExplain(!paperStateBean.isShowExplain());
                question.setPaperStateBean(paperStateBean);

                question.isHideRightAnswer = !paperStateBean.isShowAnalysis();
                question.isShowTeacherAnswer = paperStateBean.isShowAnalysis();
                question.isShowStudentAnswer = paperStateBean.isShowAnalysis();
                answerShowText.setText(question.isHideRightAnswer ? "显示答案" : "隐藏答案");
                answerShowImage.setImageResource(question.isHideRightAnswer ? R.drawable.paper_errorbook_show_answer : R.drawable.paper_errorbook_hide_answer);
                question.answerFileUrlList = new ArrayList<>();
                if (question.isHideRightAnswer || question.answerBean == null) {
                    question.answerSet = "";
                    question.fileId = "";
                    question.answerFileUrlList.clear();
                } else {
                    question.answerSet = question.answerBean.answerSet;
                    if (!CollectionUtil.isEmpty(question.answerBean.fileList)) {
                        question.fileId = "";
                        for (Map.Entry<String, String> fileListEntry : question.answerBean.fileList.entrySet()) {
                            question.answerFileUrlList.add(fileListEntry.getValue());
                            question.fileId += fileListEntry.getKey() + ",";
                        }

                        if (!TextUtils.isEmpty(question.fileId) && question.fileId.contains(",")) {
                            question.fileId = question.fileId.substring(0, question.fileId.lastIndexOf(","));
                        }
                    }
                }
                // For a plain question, the whole outer pager is refreshed.
                mPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static accessors that let the dialog's anonymous listener reach the pager and the lists. The
     * lists are raw, so callers cast their elements to Question.
     */
    public static ViewPager getViewPager(ErrorBookTestActivity activity) {
        return activity.mViewPager;
    }

    public static List getRemainingQuestions(ErrorBookTestActivity activity) {
        return activity.remainingQuestions;
    }

    public static List getCurrentQuestions(ErrorBookTestActivity activity) {
        return activity.currentQuestions;
    }

    /**
     * Forwards to the private saveRemovedRight so the anonymous listener can send a removal.
     */
    public static void callSaveRemovedRight(ErrorBookTestActivity activity, List<ErrorBookService.SaveRightRomedRequest.QuestionsList> list, boolean resetOnLastPage) {
        activity.saveRemovedRight(list, resetOnLastPage);
    }

    /**
     * Builds the self-score request from curAnnotationsScore of subjective questions only. For
     * example, a composite with three children, one of them subjective, yields one parent entry
     * holding one child entry. Objective plain questions are skipped.
     */
    private SelfCommentBean buildSelfComment(List<Question> questionList) {
        SelfCommentBean request = new SelfCommentBean();
        request.errorJobId = jobId;
        request.studentUserId = userId;
        request.answerList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (PaperUtil.isZongheti(question)) {
                //综合题
                List<Question> child = question.childQuestions;
                SelfCommentBean.StudentAnswerDTO studentAnswerDTO = new SelfCommentBean.StudentAnswerDTO();
                studentAnswerDTO.childAnswers = new ArrayList<>();
                studentAnswerDTO.questionId = question.questionId;
                for (int i1 = 0; i1 < child.size(); i1++) {
                    Question question1 = child.get(i1);
                    //主观题
                    if (PaperUtil.isSubjectiveQuestion(question1)) {
                        SelfCommentBean.StudentAnswerDTO childAnswerDTO = new SelfCommentBean.StudentAnswerDTO();
                        childAnswerDTO.questionId = question1.questionId;
                        childAnswerDTO.answerScore = question1.curAnnotationsScore;
                        studentAnswerDTO.childAnswers.add(childAnswerDTO);
                    }
                }
                // A composite with no subjective children adds nothing, so the parent entry is not
                // sent empty.
                if (!CollectionUtil.isEmpty(studentAnswerDTO.childAnswers)) {
                    request.answerList.add(studentAnswerDTO);
                }
            } else {
                if (PaperUtil.isSubjectiveQuestion(question)) {
                    SelfCommentBean.StudentAnswerDTO studentAnswerDTO = new SelfCommentBean.StudentAnswerDTO();
                    studentAnswerDTO.answerScore = question.curAnnotationsScore;
                    studentAnswerDTO.questionId = question.questionId;
                    request.answerList.add(studentAnswerDTO);
                }
            }
        }
        return request;
    }

    /**
     * Every removal request carries isRemoveRight "y" plus this activity's user and job ids.
     * resetOnLastPage is passed through to the presenter.
     */
    private void saveRemovedRight(List<ErrorBookService.SaveRightRomedRequest.QuestionsList> list, boolean resetOnLastPage) {
        ErrorBookService.SaveRightRomedRequest saveRightRomedRequest = new ErrorBookService.SaveRightRomedRequest();
        saveRightRomedRequest.questionList = list;
        saveRightRomedRequest.userId = this.userId;
        saveRightRomedRequest.isRemoveRight = "y";
        saveRightRomedRequest.jobId = this.jobId;
        presenter.saveRightRomed(saveRightRomedRequest, resetOnLastPage);
    }

    @Override
    public void updatePenSetting(boolean commodityTest) {
        super.updatePenSetting(commodityTest);
        // Handwriting is turned off after the superclass has applied the pen settings.
        setHandwritingSupport(false);
    }

    /**
     * Replaces the paged questions with remainingQuestions and renumbers their positions. If any
     * are left, it returns to the first page and redraws through onAnswerShowClick; if none are
     * left, it closes the screen. The list-changed broadcast is sent in both cases.
     */
    @Override
    public void reloadWrongQuestions(boolean resetOnLastPage) {
        currentQuestions.clear();
        currentQuestions.addAll(remainingQuestions);
        PaperUtil.inputPosition(currentQuestions);
        if (currentQuestions.size() != 0) {
            currIndex = 0;
            onAnswerShowClick(0,
                    resetOnLastPage ? true : isShowAnalysis());
        } else {
            finish();
        }
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public void submitPaper(boolean isCommoditTest) {
        // Self-scores are submitted only when analysis is visible and the response allowed
        // self-correction. In every other case the answer card is dismissed and the answers are
        // saved.
        if (mIsShowAnalysis && selfCorrect) {
            SelfCommentBean selfCommentBean = buildSelfComment(mQuestionList);
            presenter.submitSelfComment(selfCommentBean);
        } else {
            if (mAnswersCardDialog != null) {
                mAnswersCardDialog.dismissAllowingStateLoss();
            }
            saveStudentAnswers(mQuestionList, "s", 0);
        }
    }

    /**
     * Each answer becomes its own JSON string; null or empty input gives an empty list.
     */
    private List<String> toJsonList(List<QuestionRequestJsonHelper.Answer> answerList) {
        List<String> json = new ArrayList<>();
        if (CollectionUtil.isEmpty(answerList)) {
            return json;
        }
        Gson gson = new Gson();
        for (QuestionRequestJsonHelper.Answer answer : answerList) {
            json.add(gson.toJson(answer));
        }
        return json;
    }

    /**
     * Collects one Answer per top-level question, with children nested for composites, and sends
     * them as a JSON list. The total sent is the sum of the top-level answerScoreString values.
     */
    public void saveStudentAnswers(List<Question> data, String saveType, int usingTime) {
        ExamResultInfo paradigmModelInfo = new ExamResultInfo();
        paradigmModelInfo.result = new ExamResultInfo.Result();

        nativeCountScore(paradigmModelInfo, data);
        double totalScore = paradigmModelInfo.result.score;

        MyApplication.getInstance().getUserData().getUserBean().getUserIdString();
        String answers;
        List<QuestionRequestJsonHelper.Answer> answerList = new ArrayList<>();
        double actualAnswer = 0.0d;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                Question question = data.get(i);
                if (PaperUtil.isZongheti(question)) {
                    List<QuestionRequestJsonHelper.Answer> childAnswerList = new ArrayList<>();
                    for (int future = 0; future < question.childQuestions.size(); future++) {
                        Question childQuestions = question.childQuestions.get(future);
                        String childQuestionId = childQuestions.questionId;
                        String childQuestionNo = String.valueOf(childQuestions.questionNo);
                        String childQuestionType = childQuestions.getQuestionType();
                        answers = childQuestions.answerSet;
                        // A blank child answer is sent as an empty string rather than null.
                        if (TextUtils.isEmpty(answers)) {
                            answers = "";
                        }
                        String fileId = childQuestions.fileId;
                        double objectScore = childQuestions.objectScore;
                        String answerScoreString = childQuestions.answerScoreString;
                        childAnswerList.add(new QuestionRequestJsonHelper.Answer(childQuestionId, childQuestionNo, childQuestionType, answers, fileId, objectScore, answerScoreString));
                    }
                    String questionId = question.questionId;
                    String questionNo = String.valueOf(question.questionNo);
                    String questionType = question.getQuestionType();
                    answers = question.answerSet;
                    String fileId = question.fileId;
                    // A composite's objective score comes from PaperUtil as a string and is parsed
                    // to a double for the request.
                    String objectScore = PaperUtil.getObjectiveScore(question.childQuestions);
                    String answerScoreString = question.answerScoreString;
                    // answerScoreString must hold a parseable number here and at the non-composite
                    // branch. For example, "2.5" and "3" add up to 5.5.
                    actualAnswer += Double.parseDouble(answerScoreString);
                    QuestionRequestJsonHelper.Answer answer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, questionType, answers, fileId, Double.parseDouble(objectScore), answerScoreString, childAnswerList);
                    answerList.add(answer);
                } else {
                    String questionId = question.questionId;
                    String questionNo = String.valueOf(question.questionNo);
                    String questionType = question.getQuestionType();
                    answers = question.answerSet;
                    if (TextUtils.isEmpty(answers)) {
                        answers = "";
                    }
                    String fileId = question.fileId;
                    double objectScore = question.objectScore;
                    String answerScoreString = question.answerScoreString;
                    actualAnswer += Double.parseDouble(answerScoreString);
                    QuestionRequestJsonHelper.Answer answer = new QuestionRequestJsonHelper.Answer(questionId, questionNo, questionType, answers, fileId, objectScore, answerScoreString);
                    answerList.add(answer);
                }
            }
        }

        ErrorBookService.SaveStudentErrorJobAnswer baseQuestionPaperRequest = new ErrorBookService.SaveStudentErrorJobAnswer();
        baseQuestionPaperRequest.errorJobId = jobId;
        baseQuestionPaperRequest.savetype = "s";
        baseQuestionPaperRequest.answerlist = toJsonList(answerList);
        baseQuestionPaperRequest.totalScore = actualAnswer;
        // subjectId is read from the first paged question, so currentQuestions must not be empty
        // when saving.
        baseQuestionPaperRequest.subjectId = currentQuestions.get(0).subjectId;
        baseQuestionPaperRequest.usingTime = 0L;
        baseQuestionPaperRequest.studentId = MyApplication.getInstance().getUserIdString();

        presenter.saveStudentErrorJobAnswer(baseQuestionPaperRequest);
    }

    /**
     * Keeps composite, subjective and incorrectly answered questions in remainingQuestions and
     * returns the rest, the correct objective ones, as removal entries with an empty dataId. For
     * example, [correct objective, subjective, wrong objective] gives one removal entry and two
     * remaining questions.
     */
    public List<ErrorBookService.SaveRightRomedRequest.QuestionsList> splitCorrectQuestions() {
        List<ErrorBookService.SaveRightRomedRequest.QuestionsList> list = new ArrayList<>();
        remainingQuestions.clear();
        for (int i = 0; i < currentQuestions.size(); i++) {
            Question question = currentQuestions.get(i);
            if ((PaperUtil.isZongheti(question) || PaperUtil.isSubjectiveQuestion(question) || !PaperUtil.isAnswerCorrect(question))) {
                remainingQuestions.add(question);
            } else {
                list.add(new ErrorBookService.SaveRightRomedRequest.QuestionsList(question.questionId, ""));
            }
        }
        return list;
    }

    /**
     * After scoring succeeds, self-correction is switched off and analysis and explanation are
     * switched on before the list is requested again. The answer card is closed through the static
     * dialogFragment held by PrettyAnswerCardDialog.
     */
    public void onScoreSuccess() {
        ToastHelper.show(this, "评分成功");
        selfCorrect = false;
        isSetAnswer = true;
        mIsShowAnalysis = true;
        isShowExplain = true;
        PrettyAnswerCardDialog.dialogFragment.dismiss();
        initNetData(0);
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public void openAnswerCardDialog() {
        // Always opens the answer card with false.
        openAnswerCardDialog(false);
    }

    /**
     * The loading dialog is closed before the state is checked. "S1000" records isSetAnswer,
     * reloads the list and broadcasts the change. The three "E" states only show a toast, and any
     * other state shows nothing.
     */
    public void onSubmitResponse(BaseQuestionApiResponse baseQuestionApiResponse) {
        LoadingDialogUtil.closeLoadingDialog();
        if (null != baseQuestionApiResponse) {
            if ("S1000".equals(baseQuestionApiResponse.state)) {
                isSetAnswer = baseQuestionApiResponse.isSetAnswer;
                ToastUtil.Toast(mContext, "提交成功");
                initNetData(0);
                BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
            } else if ("E1001".equals(baseQuestionApiResponse.state)) {
                ToastUtil.Toast(mContext, "保存失败");
            } else if ("E1002".equals(baseQuestionApiResponse.state)) {
                ToastUtil.Toast(mContext, "任务不存在");
            } else if ("E1003".equals(baseQuestionApiResponse.state)) {
                if (TextUtils.isEmpty(baseQuestionApiResponse.message)) {
                    // A missing server message for "E1003" falls back to the built-in
                    // duplicate-submission text.
                    baseQuestionApiResponse.message = "已经提交答题，请勿重复提交";
                }
                ToastUtil.Toast(mContext, baseQuestionApiResponse.message);
            }
        } else {
            ToastUtil.Toast(mContext, "数据错误");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if initParams never ran, so it is stopped only when it was
        // created.
        if (presenter != null) {
            presenter.onStop();
        }
    }
}
