/*
 * Shows a student's wrong questions for one exam subject in a pull-to-refresh list, where each
 * question has basket and favourite toggles and a floating basket button shows the basket count.
 * Intent extras are read in initParams. loadData then sends the question query and a basket-count
 * request through the presenter, and onSuccess fills scores, answers and knowledge points into the
 * questions before the base class takes the list. Item clicks pass this activity, the tapped icon
 * and its list index to the presenter, and the public update methods work on those same views and
 * indices. One local broadcast action both triggers reloads and announces basket and favourite
 * changes, told apart by extras.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.ErrorQuestionListResponse;
import com.widget.MovableLinearLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.ActivityErrorQuestionListLayoutBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.PaperQuestionAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zaltano.smartscool.k12_student.util.AnimManager;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 练习错题界面（练习错题，从考试列表入）
 *
 */
public class ExamErrorQuestionActivity extends PullToRefreshActivity<TaskWrongListPresent, ErrorQuestionListResponse, Question, ActivityErrorQuestionListLayoutBinding>
        implements View.OnClickListener{
    /**
     * Filled from intent extras in initParams and null when an extra is absent; loadQuestionList
     * reads examBean.examId and subjectDetail.subjectId directly, so both must be present before
     * loadData runs.
     */
    public TaskWrongBean examBean;
    public ErrorSubjectDetial subjectDetail;
    public UserDataBean.ListBean semesterBean;
    //传递题
    public ErrorQuestionListResponse questionListResponse;
    //试题篮
    public MovableLinearLayout chosenButton;
    /**
     * Its text is the basket count that onClick parses back with Integer.parseInt, so it must
     * always hold a plain integer string; every setter here writes a number capped at "99".
     */
    public TextView sumView;
    private AnimManager animManager;
    public List<ErrorSubjectDetial> subjectList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_error_question_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // Each extra is cast from Serializable, so the sender must put objects of exactly these
        // types under these keys.
        examBean = (TaskWrongBean) getIntent().getSerializableExtra("examBean");
        subjectDetail = (ErrorSubjectDetial) getIntent().getSerializableExtra("subject");
        semesterBean = (UserDataBean.ListBean) getIntent().getSerializableExtra("semester");
        subjectList = (List<ErrorSubjectDetial>) getIntent().getSerializableExtra("subjects");
        // Registered here and released in onDestroy. This activity also sends broadcasts on the
        // same action, but those carry only "action" and not "refresh", so its own receiver does
        // not reload from them.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
    }


    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        sumView = this.getContentViewBinding().tvSum;
        chosenButton = getContentViewBinding().btnChosed;
        chosenButton.setOnClickListener(this);
        // Without an exam bean the title is left as it is; a subclass can set its own title after
        // this runs.
        if (examBean != null) {
            TopbarMenu.setTitle(mActivity, examBean.name);
        }

    }

    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.class_list_changed":
                    // Only an explicit refresh=true reloads the list and basket count; other
                    // broadcasts on this action are ignored here.
                    boolean isRefresh = intent.getBooleanExtra("refresh", false);
                    if (isRefresh) {
                        loadData();
                    }
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        // Both requests are sent at once and neither waits for the other, so list and basket count
        // may update in either order.
        loadQuestionList();
        mPresent.requestBasketQuestion(this, new Object());//从服务端抓取试题篮数量
    }

    /**
     * 刷新试题篮数量控件状态
     */
    public void updateBasketCount(int basketCount) {

        // A count of zero disables the button so the basket preview cannot be opened empty; the
        // button is made visible in both branches.
        if (basketCount == 0) {
            chosenButton.setEnabled(false);
            sumView.setText("0");
        } else {
            chosenButton.setEnabled(true);
            String content = String.valueOf(basketCount);
            // The badge shows at most two digits, for example 150 is shown as "99", while any
            // count from 1 to 99 is shown as it is.
            if (basketCount > 99) {
                content = "99";
            }
            sumView.setText(content);
        }
        chosenButton.setVisibility(View.VISIBLE);
    }


    /**
     * 开始添加试题篮动画
     */
    private void startBasketAnimation(View basketIcon, String count) {

        // The cast needs mActivity to be an ExamErrorQuestionActivity or a subclass; the listener
        // below uses it to reach the count view and button.
        ExamErrorQuestionActivity activity = (ExamErrorQuestionActivity) mActivity;
        animManager = new AnimManager.Builder()
                .activity(mActivity)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(basketIcon)
                .endView(activity.chosenButton)//移动到目标view的坐标
                .listener(new AnimManager.AnimListener() {

                    @Override
                    public void onAnimationEnd(AnimManager manager) {
                        // Starts 20 pixels below its rest position and bounces back up over 700
                        // ms, so the basket button jolts as the flying icon arrives.
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 20, 0);
                        // 加入插值器
                        translateAnimation.setInterpolator(new BounceInterpolator());
                        translateAnimation.setDuration(700);
                        // The count is only updated when the animation ends, so the number changes
                        // as the icon lands rather than when it is tapped.
                        activity.sumView.setText(count);
                        activity.chosenButton.startAnimation(translateAnimation);
                        // The count is already capped at "99", so parseInt always gets one or two
                        // digits here.
                        activity.chosenButton.setEnabled(Integer.parseInt(count) == 0 ? false : true);

                        //通知课程列表更新错题试题篮状态
                        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
                        // Action 1 is sent after the add animation ends, in addition to the action
                        // 3 that updateBasketState sends straight away.
                        intent.putExtra("action", 1);
                        BroadcastReceiverUtil.sendLocalBroadcast(intent);
                    }

                    @Override
                    public void onAnimationStart(AnimManager manager) {
                    }
                })
                .build();
        animManager.startAnimation();

    }

    /**
     * 打开试题篮编辑页面
     */
    public void openBasketSelection(List<Question> errorQuestions, int position) {
        // The preview page is closed first, even when the list turns out to be empty and nothing
        // else opens.
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);//关闭预览页面
        if (!CollectionUtil.isEmpty(errorQuestions)) {
            // The questions go to the application object rather than into the intent, so the
            // selection screen must read them from there.
            MyApplication.getInstance().setBasketQuestions(errorQuestions);
            Intent intent = new Intent(ExamErrorQuestionActivity.this, ErrorQuestionSelectedActivity.class);
            intent.putExtra("formBasket", true);
            intent.putExtra("title", "试题篮");
            intent.putExtra("subjectError", subjectDetail);
            intent.putExtra("semester", semesterBean);
            startActivity(intent);
        }
    }

    /**
     * 更新试题篮状态
     */
    public void updateBasketState(ImageView imageView, boolean isSelected, int position, int sumQuantity) {
        // Position must be a valid index into mDatas, the list the adapter shows, or get throws.
        imageView.setImageResource(isSelected ? R.drawable.iv_addbasketed : R.drawable.iv_addbasket);
        mDatas.get(position).inBasket = isSelected;
        String count = String.valueOf(sumQuantity);
        if (sumQuantity > 99) {
            count = "99";
        }
        // Adding defers the count update to the end of the animation; removing updates the text
        // and button state at once.
        if (isSelected) {
            startBasketAnimation(imageView, count);
        } else {
            sumView.setText(count);
            chosenButton.setEnabled(Integer.parseInt(count) == 0 ? false : true);
        }
        //通知课程列表更新错题试题篮状态
        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
        // Action 3 is sent on every basket toggle, whether adding or removing.
        intent.putExtra("action", 3);
        BroadcastReceiverUtil.sendLocalBroadcast(intent);
    }

    /**
     * 更新收藏状态
     */
    public void updateFavorState(ImageView imageView, boolean isFavor, int position) {
        imageView.setImageResource(isFavor ? R.drawable.collected_click : R.drawable.collect_default);
        // Only the model flag and icon change here; the list is not redrawn, so the icon and flag
        // are kept in step by hand.
        mDatas.get(position).isFavor = isFavor;

        //通知课程列表更新收藏状态
        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
        intent.putExtra("action", 2);
        BroadcastReceiverUtil.sendLocalBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        // The preview is only requested when the shown count is above zero; a capped "99" still
        // passes this check.
        if (Integer.parseInt(sumView.getText().toString()) > 0) {
            mPresent.basketPreview(this, new TaskWrongListPresent.BasketPreviewRequestBean());
        }
    }


    @Override
    public void onBackPressed() {
        // Clears the secure flag set in onCreate before the window goes away.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is secure from its first frame; FLAG_SECURE
        // blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> datas) {
        // The adapter gets itemClickListener, which reads tag_question and tag_index from the
        // clicked views, so item views must carry both tags.
        PaperQuestionAdapter paperAdapter = new PaperQuestionAdapter(mActivity, datas, R.layout.adapter_error_exam_question_item,itemClickListener);
        return paperAdapter;
    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    /**
     * Exam questions use paper mode 0 with scores shown; both values are only forwarded to the
     * preview page and are overridden by subclasses.
     */
    public int getPaperMode() {
        return 0;
    }

    public boolean isNoScoreMode() {

        return false;
    }

    //加载错题列表
    public void loadQuestionList() {
        // Filters by exam, subject and the current user's id from the application object.
        TaskWrongListPresent.QueryStudentExamSubjectQuestionList queryStudentExamSubjectQuestionList = new TaskWrongListPresent.QueryStudentExamSubjectQuestionList(examBean.examId, subjectDetail.subjectId, MyApplication.getInstance().getUserIdString(), true);
        mPresent.queryStudentExamSubjectQuestionList(queryStudentExamSubjectQuestionList);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    @Override
    public void onSuccess(ErrorQuestionListResponse response) {
        // Kept so later item clicks can open the preview with the full list and its paper data.
        questionListResponse = response;
        PaperQuestionBean paperQuestionBean = questionListResponse.paperQuestionBean;
        List<SmartAnswer> answerList = questionListResponse.answerList;
        // Scores are filled only when paper data exists and the list is non-empty, and answers
        // only when both lists are non-empty; knowledge points and rebuildInfo always run. All of
        // this happens before super.onSuccess hands the list on.
        if (paperQuestionBean != null && !CollectionUtil.isEmpty(questionListResponse.list)) {
            PaperUtil.inputScroe(questionListResponse.list, questionListResponse.paperQuestionBean);
        }
        if (!CollectionUtil.isEmpty(answerList) && !CollectionUtil.isEmpty(questionListResponse.list)) {

            PaperUtil.inputAnswer(questionListResponse.list, questionListResponse.answerList);
        }
        PaperUtil.inputKnowlodge(questionListResponse.list, questionListResponse.knowledges);//设置题的知识点
        PaperUtil.rebuildInfo(questionListResponse.list);
        super.onSuccess(questionListResponse);
    }

    public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Every clickable item view must have the Question stored under tag_question, or
            // questionTmp is null and the field reads below throw.
            Question questionTmp =(Question)v.getTag(R.id.tag_question);
            switch (v.getId()) {
                case R.id.iv_addbasket:
                    // The question's current inBasket flag picks delete or add, so each tap flips
                    // the state that updateBasketState later writes back.
                    if(questionTmp.inBasket){
                        mPresent.deleteFromBasket(ExamErrorQuestionActivity.this,
                                (ImageView)v, (int)v.getTag(R.id.tag_index),new WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean(questionTmp.questionId));
                    }else{
                        WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean addToBasketRequestBean = new WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean();
                        // The add request takes its subject from this screen's subjectDetail,
                        // while the favourite requests below use the question's own subjectId.
                        addToBasketRequestBean.subjectId = subjectDetail.subjectId;
                        addToBasketRequestBean.questionIds = new ArrayList<>();
                        addToBasketRequestBean.questionIds.add(questionTmp.questionId);
                        mPresent.addToBasket(ExamErrorQuestionActivity.this,
                                (ImageView) v, (Integer) v.getTag(R.id.tag_index), addToBasketRequestBean);
                    }
                    break;
                case R.id.iv_collect://收藏或取消收藏
                    if (questionTmp.isFavor) {
                        mPresent.deleteQuestionFavor(ExamErrorQuestionActivity.this,
                                (ImageView) v, (Integer) v.getTag(R.id.tag_index),
                                new WrongQuestionPresent.WroneQuestionService.QuestionFavor(questionTmp.subjectId, questionTmp.questionId));
                    } else {
                            mPresent.insertQuestionFavor(ExamErrorQuestionActivity.this,
                                    (ImageView) v, (Integer) v.getTag(R.id.tag_index),
                                    new WrongQuestionPresent.WroneQuestionService.QuestionFavor(questionTmp.subjectId, questionTmp.questionId));
                    }
                    break;
                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                case R.id.ll_choice:
                    List<Question> questionDatas = new ArrayList<>();
                    questionDatas.add(questionTmp);
                    // The tag_index of the tapped item becomes the start index of the preview.
                    int position = (int) v.getTag(R.id.tag_index);
                    Intent intent = new Intent(mActivity, PaperPreviewActivity.class);
                    // The whole response list is passed, not only the tapped question, so the
                    // preview can move through all of them; the cast needs the list to really be
                    // an ArrayList.
                    intent.putExtra("questionList", (ArrayList<Question>) questionListResponse.list);
                    intent.putExtra("isShowBottom", false);//试卷详情默认不显示收藏和答案
                    intent.putExtra("index", position);
                    intent.putExtra("hideEmend", true);
                    intent.putExtra("wrongBean", examBean);
                    intent.putExtra("paperQuestionBean", questionListResponse.paperQuestionBean);
                    intent.putExtra("isNoScoreMode", isNoScoreMode());
                    intent.putExtra("paperMode", getPaperMode());
                    startActivity(intent);
                    break;
            }
        }
    };
}
