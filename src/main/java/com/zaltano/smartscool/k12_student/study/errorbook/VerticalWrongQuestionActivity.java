/*
 * Lists a student's wrong questions, either all of one assignment when a jobId extra is given or
 * page by page for a subject, term, year and knowledge node. It lets each item be added to or
 * removed from the selection basket, favourited or unfavourited, previewed, or used to replace a
 * question. Intent extras are read in initParams before initView and loadData use them, and every
 * request goes through the WrongQuestionPresent presenter. updateQuestions and updateFavorIds
 * replace the id lists that the click listener checks to choose between adding and removing.
 * Screenshots are blocked with FLAG_SECURE from onCreate until a back press.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.ActivityVerticalErrorQuestionListLayoutBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.WrongQuestionAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VerticalWrongQuestionActivity extends PullToRefreshActivity<WrongQuestionPresent, BaseListResponse<Question>, Question, ActivityVerticalErrorQuestionListLayoutBinding> {
    public ErrorSubjectDetial subject;
    public UserDataBean.ListBean semester;
    public ErrorKnowLedgeTreeBean knowledgeTree;
    /**
     * Ids of the questions currently in the selection basket; updateQuestions rebuilds it, and the
     * basket button's click handler checks membership here to decide between delete and add.
     */
    public List<String> basketQuestionIds = new ArrayList<>();
    /**
     * Ids of favourited questions; updateFavorIds rebuilds it, and the collect button's click
     * handler checks membership here to decide between unfavouriting and favouriting.
     */
    public List<String> favorQuestionIds = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    /**
     * Passed unchanged to WrongQuestionAdapter.
     */
    private boolean isReplace;
    private String jobId;//试卷jobId
    private String paperName;//试卷名称 用于标题
    private TextView chosenButton;//已选多少题按钮
    /**
     * Together with index, handed to replaceQuestion as the question that a clicked item will
     * replace.
     */
    public Question question;//传入的题目
    public int index;//传入的题目所在的index

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Every extra is read here so later steps can use them. subject is dereferenced without a
        // null check in requestFavorIds and in the basket click, while semester and knowledgeTree
        // are read only on the path where jobId is absent.
        isReplace = getIntent().getBooleanExtra("isReplace", false);
        jobId = getIntent().getStringExtra("jobId");
        paperName = getIntent().getStringExtra("paperName");
        subject = (ErrorSubjectDetial) getIntent().getSerializableExtra("subject");
        semester = (UserDataBean.ListBean) getIntent().getSerializableExtra("semester");
        knowledgeTree = (ErrorKnowLedgeTreeBean) getIntent().getSerializableExtra("knowLedgeTreeBean");
        index = getIntent().getIntExtra("index", 0);
        question = (Question) getIntent().getSerializableExtra("question");
    }

    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        TopbarMenu.setLeftBack(mActivity);
        chosenButton = getContentViewBinding().btnChosed;
        chosenButton.setOnClickListener(itemClickListener);
        // Both titles may be set; when a knowledge tree and a paperName are both present, the
        // paperName call runs second and wins.
        if (knowledgeTree != null) {
            TopbarMenu.setTitle(mActivity, knowledgeTree.totalName);
        }
        if (paperName != null) {
            TopbarMenu.setTitle(mActivity, paperName);
        }
        // Basket and favourite states are fetched at start, so the id lists exist before the user
        // toggles an item.
        requestBasketStatus();
        requestFavorIds();
    }

    /**
     * 获取所有收藏的题目Ids
     */
    public void requestFavorIds() {
        mPresent.loadFavorQuestionIds(this, new WrongQuestionPresent.WroneQuestionService.QuestionFavor(subject.subjectId));
    }

    @Override
    public void loadData() {
        // With a jobId the assignment's questions come in one request, so load-more is switched
        // off. Otherwise mPage and mPageSize from the base class pick the page, together with the
        // subject, term, year and knowledge filters.
        if (jobId != null) {//已选取作业过来
            setCanLoadMore(false);
            mPresent.loadWrongQuestions(new ErrorBookService.WrongQuestionRequestBody(jobId));
        } else {//未选取作业过来
            WrongQuestionPresent.WroneQuestionService.VertialQuestionRequesBean requesBean = new WrongQuestionPresent.WroneQuestionService.VertialQuestionRequesBean();
            requesBean.subjectId = subject.subjectId;
            requesBean.termId = semester.getTermId();
            requesBean.yearId = semester.getYearId();
            requesBean.knowledgeId = knowledgeTree.knowledgeId;
            requesBean.pageNo = mPage;
            requesBean.pageSize = mPageSize;
            mPresent.loadErrorAnswers(requesBean);
        }
    }

    /**
     * Overrides the hook with an empty body, so no item decoration is added from here.
     */
    @Override
    public void setItemDecoration() {

    }


    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> items) {
        // The adapter is bound to the base class's mDatas rather than the items argument, and
        // shares itemClickListener, so every item button is routed through the switch below.
        BaseRecyclerAdapter adapter = new WrongQuestionAdapter(mActivity, mDatas, R.layout.adapter_error_knowledge_question_item, itemClickListener, isReplace);
        return adapter;
    }

    /**
     * Replaces the stored questions and the basket id set with the given list. A null or empty
     * list leaves both empty. basketQuestionIds gets a new list object, while questions is cleared
     * and refilled in place.
     */
    public void updateQuestions(List<Question> questions) {
        basketQuestionIds = new ArrayList<>();
        this.questions.clear();
        if (!CollectionUtil.isEmpty(questions)) {
            this.questions.addAll(questions);
            for (Question question : questions) {
                basketQuestionIds.add(question.questionId);
            }
        }
    }

    /**
     * 更新收藏ID列表
     */
    public void updateFavorIds(List<String> favorIds) {
        // A null or empty input leaves an empty list, so every later contains check on it answers
        // false.
        favorQuestionIds = new ArrayList<>();
        if (!CollectionUtil.isEmpty(favorIds)) {
            favorQuestionIds.addAll(favorIds);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_vertical_error_question_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is read for every clicked view, but the btn_chosed case never uses it; only
            // item views need the tag_question and tag_index tags.
            Question question = (Question) v.getTag(R.id.tag_question);//拿出question
            switch (v.getId()) {
                case R.id.btn_chosed://已选多少道
                    mPresent.loadBasketPreview(VerticalWrongQuestionActivity.this, new TaskWrongListPresent.BasketPreviewRequestBean(), 0);
                    break;
                case R.id.emendState://订正状态
                    // Only a question whose emendState equals "u" opens the correction pad, keyed
                    // by its errorDataId. onActivityResult ignores request code 200 and refreshes
                    // on any RESULT_OK.
                    if ("u".equals(question.emendState)) {
                        Intent intent = new Intent(mActivity, ErrorBookPadActivity.class);
                        intent.putExtra("jobId", question.errorDataId);
                        intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                        startActivityForResult(intent, 200);
                    }
                    break;
                case R.id.iv_addbasket://加入筛选篮
                    // The clicked ImageView and its tag_index travel with the request, so the
                    // result callback can change that one icon.
                    if (basketQuestionIds.contains(question.questionId)) {//要删除的题目
                        mPresent.deleteFromBasketFromVertical(VerticalWrongQuestionActivity.this,(ImageView) v, (int) v.getTag(R.id.tag_index), new WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean(question.questionId));
                    } else {//要加入筛选篮的题目,排除已经存在筛选篮的
                        WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean bean = new WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean();
                        bean.subjectId = subject.subjectId;
                        bean.questionIds = new ArrayList<>();
                        bean.questionIds.add(question.questionId);
                        mPresent.addToBasketFromVertical(VerticalWrongQuestionActivity.this,(ImageView) v, (int) v.getTag(R.id.tag_index), bean);
                    }
                    break;
                case R.id.iv_collect://收藏
                    if (favorQuestionIds.contains(question.questionId)) {//已经收藏过了 需要取消收藏
                        // Unlike the basket add, the favour request takes its subject id from the
                        // question itself, not from the screen's subject.
                        mPresent.deleteFavorFromVertical(VerticalWrongQuestionActivity.this,(ImageView) v, (int) v.getTag(R.id.tag_index), new WrongQuestionPresent.WroneQuestionService.QuestionFavor(question.subjectId, question.questionId));
                    } else {//没收藏过 进行收藏
                        mPresent.insertFavorFromVertical(VerticalWrongQuestionActivity.this,(ImageView) v, (int) v.getTag(R.id.tag_index), new WrongQuestionPresent.WroneQuestionService.QuestionFavor(question.subjectId, question.questionId));
                    }
                    break;
                case R.id.iv_replace://替换
                    // The outer field is named explicitly because the local variable question
                    // shadows it. The field is the question being replaced, and the local is its
                    // chosen substitute.
                    mPresent.replaceQuestion(VerticalWrongQuestionActivity.this.question, question, subject.subjectId, index);
                    break;
                case R.id.ll_choice://预览
                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                    List<Question> questions = new ArrayList<>();
                    questions.add(question);
                    int position = (int) v.getTag(R.id.tag_index);
                    // The preview receives the whole mDatas list and starts at the clicked item's
                    // tag_index position.
                    PaperPreviewActivity.startPreview(mActivity, mDatas, false, position, true);
                    break;
            }
        }
    };


    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    /**
     * 用于设置已选作业篮的数量
     */
    public void updateBasketCount(int num) {
        // For example, 0 disables the button and shows "0", 42 shows "42", and 150 is first set to
        // "150" and then overwritten with "99+".
        if (num == 0) {
            chosenButton.setEnabled(false);
        } else {
            chosenButton.setEnabled(true);
        }
        chosenButton.setText(num + "");
        if (num > 99) {
            chosenButton.setText("99+");
        }
    }

    /**
     * 获取筛选篮状态
     */
    public void requestBasketStatus() {
        // A bare Object is sent as the request argument, because no filter is passed for the
        // basket lookup.
        mPresent.loadBasketQuestions(VerticalWrongQuestionActivity.this, new Object());
    }

    /**
     * 加入筛选篮成功回调
     *
     * @param iv        要更改图像的ImageView
     * @param isSuccess 是否成功加入
     * @param index    更新的index
     */
    public void showBasketState(ImageView iv, boolean isSuccess, int index) {
        // The icon shows the outcome, but the broadcast with action 1 is sent either way.
        // WrongQuestionTaskListActivity listens for this action string and refreshes its list when
        // it arrives.
        iv.setImageResource(isSuccess ? R.drawable.btn_select : R.drawable.icon_add);
        //发送广播加入筛选篮广播
        Intent i = new Intent("com.zaltano.appcommon.class_list_changed");
        i.putExtra("action", 1);
        BroadcastReceiverUtil.sendLocalBroadcast(i);
    }

    /**
     * 收藏成功回调
     *
     * @param iv        要更改图像的ImageView
     * @param isSuccess 是否成功收藏
     * @param index    更新的index
     */
    public void showFavorState(ImageView iv, boolean isSuccess, int index) {
        // Same pattern as showBasketState, with action 2 and the collect icons. The broadcast goes
        // out whether or not the request succeeded.
        iv.setImageResource(isSuccess ? R.drawable.icon_cancel_collection : R.drawable.icon_collect);
        //发送广播，收藏变化广播
        Intent i = new Intent("com.zaltano.appcommon.class_list_changed");
        i.putExtra("action", 2);
        BroadcastReceiverUtil.sendLocalBroadcast(i);
    }

    /**
     * 替换成功回调
     */
    public void finishReplace(List<Question> questions, int position) {
        //替换单个题目，提交后直接返回到预览页面。
        onBackPressed();
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);//页面出栈
        ActivityStack.getScreenManager().popActivity(ReplaceQuestionActivity.current);//页面出栈
        ErrorSubjectDetial subjectDetial = new ErrorSubjectDetial();//没用
        if (!CollectionUtil.isEmpty(this.questions)) {
            subjectDetial.subjectId = this.questions.get(0).subjectId;
            subjectDetial.subjectName = this.questions.get(0).subjectName;
        }
    }

    @Override
    public WrongQuestionPresent providePresent() {
        return new WrongQuestionPresent(mActivity);
    }

    public void previewBasket(int time) {
        // The selected-count button calls the same preview with time 0; this entry lets a caller
        // pass another value.
        mPresent.loadBasketPreview(this, new TaskWrongListPresent.BasketPreviewRequestBean(), time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any child screen that returns RESULT_OK triggers a full
        // refresh.
        switch (resultCode) {
            case RESULT_OK:
                onRefresh(getContentViewBinding().smartLayout);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //清除禁止截屏标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate builds the content, so the window is treated as secure from
        // the start. onBackPressed removes the flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

}
