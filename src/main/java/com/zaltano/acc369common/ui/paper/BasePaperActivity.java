package com.zaltano.acc369common.ui.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the paper screens. onCreate shows getContentViewId(), then runs initParams(),
 * initView() and initNetData(mPaperType). A screen hands its loaded paper to netHandler as a
 * Message with arg1 MSG_PAPER_LOADED, obj an ExamResultInfo (result.questions, paperName, ...) and what the
 * page to show; loadingHandler.sendEmptyMessage(R.id.doGetting) shows the loading dialog.
 * Subclasses implement getContentViewId(), initNetData(int), submitPaper(boolean) and
 * showPaper(ExamResultInfo, int).
 */
public abstract class BasePaperActivity extends AppCompatActivity {
    public static final int MSG_PAPER_LOADED = 10006;
    public static int mPaperType;

    public Context mContext;
    public String mPaperName;
    public String mJobId;
    public List<Question> mQuestionList;
    public ViewPager mViewPager;
    public PagerAdapter mPagerAdapter;
    public ExamResultInfo mResultInfo;
    public PaperStateBean mPaperStateBean;
    public float mFontSize = PaperQuestion.mFontSize;
    public DialogFragment mAnswersCardDialog;
    public SmartAnswerCard mAnswerCard;
    public boolean mIsShowAnalysis;
    public boolean isShowExplain;
    public boolean mIsShowReport;
    /** Open the answer card as soon as the paper is shown (self-scoring starts there). */
    public boolean isPopAnswerCard;
    /** The student scores his own subjective answers. */
    public boolean selfCorrect;
    public boolean isHandwritingSupport;
    /** Set once the paper is being submitted: turning pages no longer saves. */
    public boolean mStopTread;
    public int currIndex;
    public int currentPage;
    public View mLlPenSetting;
    public View mLlPaperContent;
    public TextView mTvPaperName;

    public Handler loadingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.doGetting) {
                LoadingDialogUtil.showLoadingDialog(mContext, "正在加载...");
            }
        }
    };

    public Handler netHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == MSG_PAPER_LOADED && !isFinishing()) {
                LoadingDialogUtil.closeLoadingDialog();
                showPaper((ExamResultInfo) msg.obj, msg.what);
            }
        }
    };

    public abstract int getContentViewId();

    public abstract void initNetData(int paperType);

    public abstract void submitPaper(boolean isShowWait);

    /** Shows the loaded paper at the given page. */
    public abstract void showPaper(ExamResultInfo resultInfo, int page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentViewId());
        initParams();
        initView();
        initNetData(mPaperType);
    }

    /** Reads the extras every paper screen takes; subclasses read theirs after super. */
    public void initParams() {
        mJobId = getIntent().getStringExtra("jobId");
        mPaperName = getIntent().getStringExtra("paperName");
        mIsShowAnalysis = getIntent().getBooleanExtra("isShowAnalysis", false);
        selfCorrect = getIntent().getBooleanExtra("selfCorrect", false);
    }

    public void initView() {
        mTvPaperName = findViewById(R.id.tv_paper_name);
        mLlPenSetting = findViewById(R.id.ll_pen_setting);
        mLlPaperContent = findViewById(R.id.ll_paper);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        View card = findViewById(R.id.tv_answer_card);
        if (card != null) {
            card.setOnClickListener(v -> {
                if (mQuestionList != null && !mQuestionList.isEmpty()) {
                    openAnswerCardDialog();
                }
            });
        }
        updatePenSetting(isHandwritingSupport);
    }

    /** Shows the paper name in the top bar. */
    public void setTopbarInfo() {
        if (mTvPaperName != null) {
            mTvPaperName.setText(mPaperName);
        }
    }

    /** Handwriting with a pen or on the screen: shows the pen bar while answering. */
    public void updatePenSetting(boolean penMode) {
        setHandwritingSupport(penMode);
        if (mLlPenSetting != null) {
            mLlPenSetting.setVisibility(penMode && !isShowAnalysis() ? View.VISIBLE : View.GONE);
        }
    }

    public void setHandwritingSupport(boolean handwritingSupport) {
        isHandwritingSupport = handwritingSupport;
    }

    public boolean isShowAnalysis() {
        return mIsShowAnalysis;
    }

    public boolean isShowExplain() {
        return isShowExplain;
    }

    /** The answer card's correcting state ("f" once the teacher has scored it). */
    public String getCorrectState() {
        return mAnswerCard == null ? null : mAnswerCard.correctState;
    }

    /** The answer card lists the questions by the sections of the paper layout when there is one. */
    public boolean getShowCata() {
        return mResultInfo != null && mResultInfo.result != null && !needBuildPaperQuestionBean(mResultInfo.result.paperQuestionBean);
    }

    public void openAnswerCardDialog() {
        openAnswerCardDialog(isShowAnalysis());
    }

    /** The answer card; with isOnlyShowResult it shows the results and no submit button. */
    public void openAnswerCardDialog(boolean isOnlyShowResult) {
        gettotalAnswerScore();
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, isOnlyShowResult);
    }

    /** Recounts the score of the answers while answering or self-scoring, and returns it. */
    public double gettotalAnswerScore() {
        if (mResultInfo == null || mQuestionList == null) {
            return 0;
        }
        if (!isShowAnalysis() || selfCorrect) {
            nativeCountScore(mResultInfo, mQuestionList);
        }
        return mResultInfo.result.score;
    }

    /**
     * Scores the paper on the device: an objective question gets its points when its answer is
     * right (stored in its objectScore), a subjective one keeps the score given to it
     * (curAnnotationsScore).
     */
    public void nativeCountScore(ExamResultInfo resultInfo, List<Question> questions) {
        double objective = 0;
        double subjective = 0;
        double total = 0;
        for (Question question : questions) {
            List<Question> leaves = PaperUtil.isZongheti(question) ? question.childQuestions : java.util.Collections.singletonList(question);
            for (Question leaf : leaves) {
                PaperUtil.rebuildInfo(leaf);
                double points = Double.parseDouble(leaf.answerScoreString);
                total += points;
                if (PaperUtil.isSubjectiveQuestion(leaf)) {
                    subjective += PaperUtil.parseScore(leaf.curAnnotationsScore);
                } else {
                    leaf.objectScore = PaperUtil.isAnswerCorrect(leaf) ? points : 0;
                    objective += leaf.objectScore;
                }
            }
        }
        resultInfo.result.objectiveScore = objective;
        resultInfo.result.subjectiveScore = subjective;
        resultInfo.result.score = objective + subjective;
        resultInfo.result.totalScore = total;
    }

    public boolean needBuildPaperQuestionBean(PaperQuestionBean paperQuestionBean) {
        return paperQuestionBean == null || paperQuestionBean.questions == null || paperQuestionBean.questions.isEmpty();
    }

    /** A paper layout made from the questions themselves, in their order, numbers and points. */
    public void buildPaperQuestion(ExamResultInfo.Result result, List<Question> questions) {
        PaperQuestionBean bean = new PaperQuestionBean();
        bean.questions = toItems(questions);
        result.paperQuestionBean = bean;
    }

    private List<PaperQuestionBean.Item> toItems(List<Question> questions) {
        List<PaperQuestionBean.Item> items = new ArrayList<>();
        for (Question question : questions) {
            PaperUtil.rebuildInfo(question);
            PaperQuestionBean.Item item = new PaperQuestionBean.Item();
            item.questionId = question.questionId;
            item.questionNo = question.questionNo;
            item.score = Double.parseDouble(question.answerScoreString);
            if (PaperUtil.isZongheti(question)) {
                item.childQuestions = toItems(question.childQuestions);
            }
            items.add(item);
        }
        return items;
    }

    /** The screen is secured (no screenshots) while answers are shown. */
    public void setWindowSecureFlagByQuestion(Question currentQuestion) {
        if (isShowAnalysis() && !currentQuestion.isHideRightAnswer) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Lets a screen show and wire the per-question delete button; hidden by default. */
    public void controlView(View currentView) {
        currentView.setVisibility(View.GONE);
    }

    /** Height available to a question page. */
    public int getDisplayMetricsHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void Toast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
