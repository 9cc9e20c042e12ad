/*
 * Shows a student's wrong-question set for one job as a paged paper, lets the student toggle
 * reference answers, resubmit corrected answers and remove questions from the set. initParams
 * reads jobId, userId and paperName from the intent and wires up the presenter, and initNetData
 * asks it for the wrong-question list. onSuccess stores the WrongQuestionResponse, hides every
 * reference answer and posts an ExamResultInfo to netHandler. questionList and response.list hold
 * the same Question objects, so flags set through either are seen by submitPaper,
 * onAnswerShowClick and onClick. Saves fill wrongQuestionList, which resetWrongQuestions copies
 * back into questionList; submitPaper and onAnswerShowClick read response, so both need onSuccess
 * to have run first.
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

import callback.IPaperActionCallback;

import com.MyApplication;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ErrorBookPadActivity extends LazyloadPaperActivity implements IPaperActionCallback, View.OnClickListener {

    /**
     * Read from the intent in initParams and sent with every request this class builds.
     */
    private String jobId;
    private String userId;
    private ErrorBookPresent presenter;
    /**
     * Set to true once onSuccess has built the paper.
     */
    private boolean dataLoaded;
    /**
     * Working list behind the pages, refilled by onSuccess and resetWrongQuestions; onClick treats
     * its index as the view pager position.
     */
    private List<Question> questionList = new ArrayList<>(); // 习题集
    /**
     * Questions that stay in the set after a save, filled by collectRightQuestions or by the
     * remove dialog and copied into questionList by resetWrongQuestions.
     */
    private List<Question> wrongQuestionList = new ArrayList<>();
    /**
     * Last loaded response; it is null until onSuccess runs.
     */
    private WrongQuestionResponse response;
    private LinearLayout rightRemovedBox;
    private LinearLayout hideAnswerLayout;
    private TextView answerShowText;
    private ImageView answerShowImage;


    @Override
    public void updatePenSetting(boolean penMode) {
        // Handwriting is turned off after the base class applies the pen mode, whatever penMode
        // was.
        super.updatePenSetting(penMode);
        setHandwritingSupport(false);
    }

    @Override
    public void submitPaper(boolean isCanRemark) {
        // Walks response.list rather than questionList and keeps only answers entered while the
        // reference answer was hidden. A composite question is sent only when at least one child
        // qualifies, and it carries only those children. Example: a composite with three children
        // where only the second is answered gives one parent entry holding one child entry.
        List<QuestionRequestJsonHelper.StudentAnswerDTO> answerList = new ArrayList<>(); // 收集提交的题目
        for (Question question : response.list) {
            String questionId;
            String answerSet;
            String fileId;
            if (!PaperUtil.isZongheti(question)) { // 普通题
                questionId = question.questionId;
                answerSet = question.answerSet;
                // A null or empty answer becomes "", so a DTO never carries null answer text.
                answerSet = TextUtils.isEmpty(answerSet) ? "" : answerSet;
                fileId = question.fileId;
                // Questions with the reference answer showing are skipped even when answered,
                // because onAnswerShowClick and onClick copy answerBean.answerSet into answerSet
                // when showing it.
                if (question.isHideRightAnswer && (!TextUtils.isEmpty(answerSet) || !TextUtils.isEmpty(fileId))) {
                    answerList.add(new QuestionRequestJsonHelper.StudentAnswerDTO(questionId, answerSet, fileId, null));
                }
            } else { // 综合题
                List<QuestionRequestJsonHelper.StudentAnswerDTO> childAnswerList = new ArrayList<>();
                boolean isSubmit = false;
                for (int j = 0; j < question.childQuestions.size(); j++) {
                    Question qChild = question.childQuestions.get(j);
                    questionId = qChild.questionId;
                    answerSet = qChild.answerSet;
                    answerSet = TextUtils.isEmpty(answerSet) ? "" : answerSet;
                    fileId = qChild.fileId;
                    if (qChild.isHideRightAnswer && (!TextUtils.isEmpty(answerSet) || !TextUtils.isEmpty(fileId))) {
                        childAnswerList.add(new QuestionRequestJsonHelper.StudentAnswerDTO(questionId, answerSet, fileId, null));
                        isSubmit = true;
                    }
                }
                // The parent's own answerSet is passed as it stands, without the "" normalisation
                // applied to children.
                questionId = question.questionId;
                answerSet = question.answerSet;
                fileId = question.fileId;
                if (isSubmit) {
                    answerList.add(new QuestionRequestJsonHelper.StudentAnswerDTO(questionId, answerSet, fileId, childAnswerList));
                }
            }
        }

        // With nothing to send, a toast is shown and no request is made; the answer card stays
        // open.
        if (CollectionUtil.isEmpty(answerList)) {
            ToastUtil.Toast(mContext, "您未提交任何内容");
            return;
        }

        if (mAnswersCardDialog != null) {
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
        // The student id comes from the application object, while jobId and userId come from the
        // intent.
        ErrorBookService.SaveEmendAnswersRequest request = new ErrorBookService.SaveEmendAnswersRequest(jobId, MyApplication.getInstance().getStudentId(), userId, answerList);
        presenter.saveEmendAnswers(request);

    }

    /**
     * 保存正确试卷
     *
     * @param list 正确试卷
     */
    private void requestSaveRightRomed(List<ErrorBookService.SaveRightRomedRequest.QuestionsList> list, boolean isMoveQuestion) {
        // isRemoveRight is always "y"; isMoveQuestion is handed to the presenter unchanged, and
        // the remove dialog passes false.
        ErrorBookService.SaveRightRomedRequest request = new ErrorBookService.SaveRightRomedRequest();
        request.questionList = list;
        request.userId = userId;
        request.isRemoveRight = "y";
        request.jobId = jobId;
        presenter.saveRightRomed(request, isMoveQuestion);
    }

    /**
     * 收集已经掌握的题目
     */
    public List<ErrorBookService.SaveRightRomedRequest.QuestionsList> collectRightQuestions() {
        // Rebuilds wrongQuestionList as a side effect and returns only the objective questions
        // answered correctly. Example: with a correct choice question, an essay, a composite and a
        // wrong choice question, one entry is returned and wrongQuestionList gets the other three.
        List<ErrorBookService.SaveRightRomedRequest.QuestionsList> rightQuestions = new ArrayList<>();
        wrongQuestionList.clear();
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (PaperUtil.isZongheti(question) || PaperUtil.isSubjectiveQuestion(question) || !PaperUtil.isAnswerCorrect(question)) {//主观题 综合题视为没做对！
                wrongQuestionList.add(question);
                continue;
            }
            // The second field is sent empty here, whereas the remove dialog sends the question's
            // dataId.
            rightQuestions.add(new ErrorBookService.SaveRightRomedRequest.QuestionsList(question.questionId, ""));
        }
        return rightQuestions;
    }

    @Override
    public void onSuccess(WrongQuestionResponse response) {
        // Keeps the response so submitPaper and onAnswerShowClick can reuse it.
        this.response = response;
        if (!TextUtils.isEmpty(response.message)) {
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
        }
        Message msg = new Message();
        msg.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo examReport = new ExamResultInfo();
        examReport.result = new ExamResultInfo.Result();
        examReport.result.paperName = mPaperName;
        // A null list becomes empty so the loops and addAll below are safe; otherwise the list is
        // reordered against paperQuestionBean and written back into the same list object.
        if (response.list == null) {
            response.list = new ArrayList<>();
        } else {
            List<Question> list = PaperUtil.sortQuetionForErrorBook(response.paperQuestionBean, response.list);
            response.list.clear();
            response.list.addAll(list);
        }
        if (response.list != null) {
            // Every question, and every child of a composite, starts with the student answer shown
            // and the reference answer hidden, which is the state submitPaper's filter accepts.
            for (Question question : response.list) {//默认显示学生答案，隐藏正确答案
                question.isShowStudentAnswer = true;
                question.isHideRightAnswer = true;
                PaperUtil.rebuildInfo(question);
                if (!CollectionUtil.isEmpty(question.childQuestions)) {
                    for (Question q : question.childQuestions) {
                        q.isHideRightAnswer = true;
                    }
                }
            }
        }
        // Positions and scores are assigned only when paperQuestionBean is present.
        if (response.paperQuestionBean != null) {
            PaperUtil.inputPosition(response.list);//分配全应的位置。。。
            PaperUtil.inputScroe(response.list, response.paperQuestionBean);
            examReport.result.paperQuestionBean = response.paperQuestionBean;
        }
        dataLoaded = true;
        // Analysis and explanation start off on every load.
        mIsShowAnalysis = false;
        isShowExplain = false;
        examReport.result.questions = response.list;
        examReport.result.isHideAllScore = true;
        // questionList gets the same Question objects as response.list, not copies of them.
        questionList.clear();
        questionList.addAll(response.list);
        msg.obj = examReport;
        // The report goes to netHandler with arg1 MSG_PAPER_LOADED; the loading dialog is closed
        // after it is queued.
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void onAnswerShowClick(int actionCode, boolean isHideShowAnswer) {
        boolean isShowStatus = true;// 显示答案
        if (isHideShowAnswer) {// 显示答案
            isShowStatus = true;
            answerShowText.setText("隐藏答案");
            answerShowImage.setImageResource(R.drawable.paper_errorbook_hide_answer);
        } else {
            isShowStatus = false;
            answerShowText.setText("显示答案");
            answerShowImage.setImageResource(R.drawable.paper_errorbook_show_answer);
        }

        Message msg = new Message();
        msg.arg1 = MSG_PAPER_LOADED;
        ExamResultInfo examReport = new ExamResultInfo();
        examReport.result = new ExamResultInfo.Result();
        examReport.result.paperQuestionBean = response.paperQuestionBean;
        examReport.result.paperName = mPaperName;
        isPopAnswerCard = false;
        // answerList is emptied on each call, so it ends with one entry per plain question and one
        // per composite child, in questionList order; two plain questions and a composite with
        // three children give five entries.
        if (response.answerList == null) {
            response.answerList = new ArrayList<>();
        } else {
            response.answerList.clear();
        }
        for (Question question : questionList) {
            question.isHideRightAnswer = !isShowStatus;
            if (PaperUtil.isZongheti(question)) {
                for (Question q : question.childQuestions) {
                    // Showing copies the reference answer from answerBean into answerSet,
                    // overwriting what the student typed; hiding clears answerSet to "".
                    if (isShowStatus) {
                        q.isShowTeacherAnswer = true;
                        q.isShowStudentAnswer = true;
                        q.isHideRightAnswer = false;
                        if (q.answerBean != null) {
                            q.answerSet = q.answerBean.answerSet;
                        }
                    } else {
                        q.isShowTeacherAnswer = false;
                        q.isShowStudentAnswer = false;
                        q.isHideRightAnswer = true;
                        q.answerSet = "";
                    }
                    response.answerList.add(question.answerBeanToSmartAnswer(q.answerBean));
                }
            } else {
                if (isShowStatus) {
                    if (question.answerBean != null) {
                        question.answerSet = question.answerBean.answerSet;
                    }
                } else {
                    question.answerSet = "";
                }
                response.answerList.add(question.answerBeanToSmartAnswer(question.answerBean));
            }
        }
        // The global analysis, report and explanation flags follow the same state as the
        // per-question flags.
        mIsShowAnalysis = isShowStatus;
        mIsShowReport = isShowStatus;
        isShowExplain = isShowStatus;
        examReport.result.questions = questionList;
        msg.obj = examReport;
        msg.what = actionCode;
        netHandler.sendMessage(msg);
    }

    @Override
    public void onError(boolean isVisible, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void errorbookShowAnswerButtonState(boolean isShowAnswerNow) {
        // Keeps the button label and icon in step with the answer state; the null check skips this
        // before initView has bound the views.
        super.errorbookShowAnswerButtonState(isShowAnswerNow);
        if (hideAnswerLayout != null) {
            if (isShowAnswerNow) {
                answerShowText.setText("隐藏答案");
                answerShowImage.setImageResource(R.drawable.paper_errorbook_hide_answer);
            } else {
                answerShowText.setText("显示答案");
                answerShowImage.setImageResource(R.drawable.paper_errorbook_show_answer);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_right_removed:
                new CommomDialog(this,
                        R.style.dialog, "是否将该道题从错题本中移除？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The pager position is used as an index into questionList, so
                                    // the two must be in the same order.
                                    int index = mViewPager.getCurrentItem();

                                    // wrongQuestionList becomes every question except the current
                                    // one; with five questions and page two open, four remain.
                                    wrongQuestionList.clear();
                                    wrongQuestionList.addAll(questionList);
                                    wrongQuestionList.remove(index);
                                    List<ErrorBookService.SaveRightRomedRequest.QuestionsList> saveList = new ArrayList<>();
                                    saveList.add(new ErrorBookService.SaveRightRomedRequest.QuestionsList(questionList.get(index).questionId, questionList.get(index).dataId));
                                    requestSaveRightRomed(saveList, false);
                                }
                                // The dialog is dismissed whether or not the user confirmed.
                                dialog.dismiss();
                            }
                        }).setTitle("提示").show();
                break;

            case R.id.ll_hide_answer:
                // Nothing happens before the pager adapter exists.
                if (mPagerAdapter == null) {
                    return;
                }
                int item = mViewPager.getCurrentItem();
                Question question = ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(item);

                // For a composite, only the child shown in the fragment's inner pager is toggled;
                // the child pager is refreshed and the method returns without changing the parent.
                if (PaperUtil.isZongheti(question)) {
                    PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                    int childCurrentItem = fragment.mChildViewPager.getCurrentItem();
                    Question mChildQuestion = question.childQuestions.get(childCurrentItem);
                    PaperStateBean paperStateBean = mChildQuestion.getPaperStateBean();
                    // Analysis and explanation are each inverted on their own, so they stay in
                    // step only if they started equal.
                    paperStateBean.setIsShowAnalysis(!paperStateBean.isShowAnalysis());
                    paperStateBean.setIsShowExplain(!paperStateBean.isShowExplain());
                    mChildQuestion.setPaperStateBean(paperStateBean);

                    mChildQuestion.isHideRightAnswer = !paperStateBean.isShowAnalysis();
                    mChildQuestion.isShowTeacherAnswer = paperStateBean.isShowAnalysis();
                    mChildQuestion.isShowStudentAnswer = paperStateBean.isShowAnalysis();

                    answerShowText.setText(mChildQuestion.isHideRightAnswer ? "显示答案" : "隐藏答案");
                    answerShowImage.setImageResource(mChildQuestion.isHideRightAnswer ? R.drawable.paper_errorbook_show_answer : R.drawable.paper_errorbook_hide_answer);
                    // A new list on each toggle keeps file URLs from piling up across toggles.
                    mChildQuestion.answerFileUrlList = new ArrayList<>();
                    if (mChildQuestion.isHideRightAnswer || mChildQuestion.answerBean == null) {
                        mChildQuestion.answerSet = "";
                        mChildQuestion.fileId = "";
                        mChildQuestion.answerFileUrlList.clear();
                    } else {
                        mChildQuestion.answerSet = mChildQuestion.answerBean.answerSet;
                        // URLs come from the map values and fileId joins the keys with commas;
                        // keys a and b give "a,b," and then "a,b". With an empty fileList, fileId
                        // keeps its earlier value.
                        if (!CollectionUtil.isEmpty(mChildQuestion.answerBean.fileList)) {
                            mChildQuestion.fileId = "";
                            for (Map.Entry<String, String> entry : mChildQuestion.answerBean.fileList.entrySet()) {
                                mChildQuestion.answerFileUrlList.add(entry.getValue());
                                mChildQuestion.fileId += (entry.getKey() + ",");
                            }
                            if (!TextUtils.isEmpty(mChildQuestion.fileId) && mChildQuestion.fileId.contains(",")) {
                                mChildQuestion.fileId = mChildQuestion.fileId.substring(0, mChildQuestion.fileId.lastIndexOf(","));
                            }
                        }
                    }
                    fragment.mChildViewPager.getAdapter().notifyDataSetChanged();
                    return;
                }

                // Unlike the child branch, this one updates only isHideRightAnswer, not the
                // teacher or student answer flags.
                PaperStateBean paperStateBean = question.getPaperStateBean();
                paperStateBean.setIsShowAnalysis(!paperStateBean.isShowAnalysis());
                paperStateBean.setIsShowExplain(!paperStateBean.isShowExplain());
                question.setPaperStateBean(paperStateBean);

                question.isHideRightAnswer = !paperStateBean.isShowAnalysis();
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
                        for (Map.Entry<String, String> entry : question.answerBean.fileList.entrySet()) {
                            question.answerFileUrlList.add(entry.getValue());
                            question.fileId += (entry.getKey() + ",");
                        }
                        if (!TextUtils.isEmpty(question.fileId) && question.fileId.contains(",")) {
                            question.fileId = question.fileId.substring(0, question.fileId.lastIndexOf(","));
                        }
                    }
                }
                // The whole outer adapter is refreshed, not just the current page.
                mPagerAdapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * 返回带结果
     */
    public void finishWithResult() {
        // The result is set before onBackPressed so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtil.setStatusColor(mContext, R.color.c1);
        rightRemovedBox = findViewById(R.id.cb_right_removed);
        hideAnswerLayout = findViewById(R.id.ll_hide_answer);
        answerShowText = findViewById(R.id.tv_answer_show);
        answerShowImage = findViewById(R.id.iv_answer_show);

        rightRemovedBox.setVisibility(View.GONE);
        rightRemovedBox.setOnClickListener(this);
        hideAnswerLayout.setOnClickListener(this);
        TextView title = findViewById(R.id.back_title);
        title.setText(mPaperName);
    }

    @Override
    public void resetWrongQuestions(boolean isShow) {
        // Shows the questions left after a save and renumbers their positions. If none are left
        // the activity finishes; otherwise it goes back to the first question. The broadcast is
        // sent in both cases.
        questionList.clear();
        questionList.addAll(wrongQuestionList);
        PaperUtil.inputPosition(questionList);
        if (questionList.size() == 0) {
            finish();
        } else {
            currIndex = 0;
            // currIndex 0 becomes the message's what through onAnswerShowClick; answers are shown
            // if the caller asks or analysis is already on.
            onAnswerShowClick(currIndex, isShow || isShowAnalysis());
        }
        // 通知首页班级页面刷新数据
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * 打开答题卡对话框
     */
    @Override
    public void openAnswerCardDialog() {
        // Opens the answer card without answers.
        openAnswerCardDialog(false);//错题本的话，不显示答案
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_task;
    }

    @Override
    public void initParams() {
        // The presenter is created and attached before the intent extras are read; a missing extra
        // leaves the field null.
        super.initParams();
        presenter = new ErrorBookPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
        jobId = getIntent().getStringExtra("jobId");
        userId = getIntent().getStringExtra("userId");
        mPaperName = getIntent().getStringExtra("paperName");
    }

    @Override
    public void initNetData(int tag) {
        // Results come back through onSuccess, onNoData or onError.
        presenter.getWrongQuestionList(jobId, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop is called only if initParams created the presenter.
        if (presenter != null) {
            presenter.onStop();
        }

    }

    @Override
    public void setTopbarInfo() {
        // 不用添加topbar
    }

}
