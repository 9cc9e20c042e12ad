/*
 * Turns the questions passed as "data" into one row per question type, fills in default scores
 * spreading 100 points over all questions, and shows the rows in a pull-to-refresh list. It then
 * converts the types and their scores into QuestionSet entries for an error paper request.
 * initParams must build the templates before assigning scores. loadData feeds those local
 * templates to the list as if they had been loaded.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.databinding.SetQuestionScoreBinding;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.TemplateQuestionScoreAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_student.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_student.presenter.VerticalPaperPresent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SetQuestionTypeScoreActivity extends PullToRefreshActivity<VerticalPaperPresent, BaseListResponse<TemplateQuestion>, TemplateQuestion, SetQuestionScoreBinding> implements View.OnClickListener {

    private Button submitButton;

    private List<Question> questions;
    private List<TemplateQuestion> templateQuestions;

    /**
     * Emits one QuestionSet per template, in template order, numbered from 1. Each set holds an
     * entry for every question whose typeId equals the template's questionType, and each entry
     * carries the type's score as text.
     */
    private List<QuestionSet> getPaperProcedureData() {
        List<QuestionSet> procedureModels = new ArrayList<>();
        for (int i = 0; i < templateQuestions.size(); i++) {
            TemplateQuestion question = templateQuestions.get(i);
            QuestionSet model = new QuestionSet();
            model.setType(question.questionType);
            model.setTitle(question.questionTypeName.trim());
            model.setDescribe((i + 1));

            List<QuestionSet.OperationSetBean> operationSet = new ArrayList<>();
            for (int index = 0; index < questions.size(); index++) {
                Question q = questions.get(index);
                QuestionSet.OperationSetBean operationSetBean = new QuestionSet.OperationSetBean();
                if (question.questionType.equals(q.typeId)) {
                    operationSetBean.setQuestionId(q.questionId);
                    operationSetBean.setQuestionNo(q.position);
                    operationSetBean.setQuestionType(q.typeId);
                    operationSetBean.setScore(question.score + "");
                    List<QuestionSet.OperationSetBean> beanList = new ArrayList<>();
                    // A composite question's score is split over its children. Non-last children
                    // get score/childCount rounded half-up to one decimal, and the last child gets
                    // what remains. For a score of 9 with 3 children, each gets 3.0 and the last
                    // gets 9-3-3 = 3.0.
                    if(PaperUtil.isZongheti(q)) {
                        for (int j = 0; j < q.childQuestions.size(); j++) {
                            Question chiQuestion = q.childQuestions.get(j);
                            QuestionSet.OperationSetBean childSetBean = new QuestionSet.OperationSetBean();
                            childSetBean.setQuestionId(chiQuestion.questionId);
                            childSetBean.setQuestionNo(chiQuestion.position);
                            childSetBean.setQuestionType(chiQuestion.typeId);
                            if(j != q.childQuestions.size() -1) {
                                BigDecimal bigDecimal = new BigDecimal(question.score/q.childQuestions.size());
                                childSetBean.setScore(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()+"");
                                beanList.add(childSetBean);
                            }else {
                                // the last child takes whatever is left of the score
                                double score = question.score;
                                for(int k = 0; k < beanList.size(); k++) {
                                    score -=  Double.parseDouble(beanList.get(k).getScore());
                                }
                                BigDecimal bigDecimal = new BigDecimal(score);
                                double finalScore = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                                childSetBean.setScore(finalScore+"");
                                beanList.add(childSetBean);
                            }
                        }

                    }
                    // Non-composite entries get null rather than an empty child list.
                    if(beanList.isEmpty()) {
                        beanList = null;
                    }
                    operationSetBean.setChildQuestions(beanList);
                    operationSet.add(operationSetBean);
                }
            }
            model.setOperationSet(operationSet);
            procedureModels.add(model);
        }
        return procedureModels;
    }

    /**
     * Groups questions by questionname in first-seen order, taking typeId from the first question
     * of each name. Names A, B, A give [A count 2, B count 1]. Two type ids sharing a name merge
     * into one row, and templateQuestions stays null when no list was passed.
     */
    private void buildTemplates(List<Question> questions) {
        if (this.questions != null) {
            Map<String, TemplateQuestion> templateModelMap = new LinkedHashMap<>();
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                if (templateModelMap.containsKey(question.questionname)) {
                    templateModelMap.get(question.questionname).count += 1;
                } else {
                    templateModelMap.put(question.questionname, new TemplateQuestion(question.typeId, question.questionname, 1));
                }
            }
            templateQuestions = new ArrayList<>(templateModelMap.values());
        }
    }

    /**
     * Sums template counts; null or empty input gives 0.
     */
    private int countQuestions(List<TemplateQuestion> templateModels) {
        if (CollectionUtil.isEmpty(templateModels)) {
            return 0;
        }
        int count = 0;
        for (TemplateQuestion model : templateModels) {
            count += model.count;
        }
        return count;
    }

    /**
     * Does nothing if any template already has a positive score. Otherwise every type but the last
     * gets round(100/total questions) per question, and the last gets (100 - assigned)/its count.
     * Counts [2, 1] give avg round(33.3) = 33, assigned 66, last type (100-66)/1 = 34, for a total
     * of 100.
     */
    private void assignDefaultScores(List<TemplateQuestion> templateModels) {
        if(CollectionUtil.isEmpty(templateModels)) {
            return;
        }
        int count = 0;
        for(TemplateQuestion data:templateModels) {
            if(data.score > 0) {
                return;
            }
            count += data.count;
        }
        if(count > 0) {
            int avgScore = (int)Math.round((100*1.0)/count);
            int totalScore = 0;
            for (int i = 0; i < templateModels.size(); i++) {
                TemplateQuestion model = templateModels.get(i);
                if(i == templateModels.size() -1) {
                    model.score = (100-totalScore)/model.count;
                }else{
                    model.score = avgScore;
                    totalScore+=avgScore*model.count;
                }

            }
        }
    }

    @Override
    public VerticalPaperPresent providePresent() {
        return new VerticalPaperPresent(this);
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // A missing extra leaves questions null, so no templates are built and both later steps
        // skip.
        this.questions = (List<Question>) getIntent().getSerializableExtra("data");
        buildTemplates(questions);
        assignDefaultScores(templateQuestions);
    }

    /**
     * Hands the adapter the total question count from the templates, so initParams must already
     * have built them.
     */
    @Override
    public void initView() {
        super.initView();
        submitButton = getContentViewBinding().submitButton;
        submitButton.setOnClickListener(this);
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "设置题型分值");
        ((TemplateQuestionScoreAdapter) mAdapter).setQuestionCount(countQuestions(templateQuestions));
    }

    @Override
    public void setItemDecoration() {

    }

    /**
     * No request is made; the local templates are wrapped in a response and passed straight to
     * onSuccess.
     */
    @Override
    public void loadData() {
        BaseListResponse<TemplateQuestion> dataResult = new BaseListResponse<>();
        dataResult.list = templateQuestions;
        onSuccess(dataResult);
    }


    @Override
    public void onClick(View v) {
        // Nothing happens without templates, as when no questions were passed in.
        if (templateQuestions == null) {
            return;
        }
        // Builds an InsertStudentErrorPaper request with fixed introduce, title and subject
        // values, the per-type question sets, and the total question count.
        VerticalPaperService.InsertStudentErrorPaper insertStudentErrorPaper = new VerticalPaperService.InsertStudentErrorPaper();
        insertStudentErrorPaper.introduce = "介绍";
        insertStudentErrorPaper.mainTitle = "测试标题";
        insertStudentErrorPaper.subjectId = "0qS0VO4V4lxHMvtv8lP6ZUsP52Vm2Z";
        insertStudentErrorPaper.questionSet = getPaperProcedureData();
        insertStudentErrorPaper.questionNum = countQuestions(templateQuestions);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TemplateQuestion> list) {
        // The list argument is not used; the adapter gets mDatas and the total-score text view.
        return new TemplateQuestionScoreAdapter(this, mDatas, R.layout.adapter_set_question_item, getContentViewBinding().totalScoreText);
    }

    public void setTitleText(String title) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_question_score_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
