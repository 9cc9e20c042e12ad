/*
 * Shows a selectable list of questions and turns the chosen ones into a build request handled by
 * the presenter. loadData does not fetch anything: it wraps the application-wide question list in
 * a local response and feeds it to onSuccess, marking every question as chosen. One click listener
 * serves the confirm button, the adapter's item views and the export dialog. Selection state lives
 * in selectedQuestions, and the flags read in initParams (or set by the dialog's radio groups) go
 * into each TaskWrongListPresent.BuildErrorBook. removeQuestion drops a deleted question from both
 * lists and closes the screen once none remain.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.databinding.ErrorQuestionBinding;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.ErrorQuestionListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.QuestionAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Generic arguments bind the base pull-to-refresh activity to this presenter, response type, item
 * type and view binding.
 */
public class ErrorQuestionSelectedActivity extends PullToRefreshActivity<TaskWrongListPresent, ErrorQuestionListResponse, Question, ErrorQuestionBinding> {

    private String title;
    public boolean fromBasket;
    private boolean pushQuestions;          //  false：错题本   true：举一反三
    private boolean coverMask;              //  false：rb_putong   true：rb_puma
    private String startTime;
    private String endTime;
    /**
     * Shared with MyApplication rather than read from the intent; it fills the list and is also
     * handed whole to the preview screen.
     */
    private List<Question> basketQuestions;

    /**
     * Ordered by selection, so its first element supplies the subject id sent with every build
     * request.
     */
    private List<Question> selectedQuestions = new ArrayList<>();
    public ErrorSubjectDetial subjectError;
    public UserDataBean.ListBean semester;

    /**
     * Sent as BuildErrorBook.type; stays "n" unless initView sees fromBasket and switches it to
     * "q".
     */
    private String type = "n";
    private String errorType;
    private Button generateButton;
    /**
     * Only created by showExportDialog; the iv_close and consume clicks dismiss it, so they assume
     * it already exists.
     */
    private Dialog exportDialog;

    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_error_question_selected_layout;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // The extra key is spelled "formBasket"; a caller using any other spelling leaves
        // fromBasket false.
        fromBasket = getIntent().getBooleanExtra("formBasket", false);
        // Read once here; later changes to the application's list are not copied into this field.
        basketQuestions = MyApplication.getInstance().getQuestionList();
        pushQuestions = getIntent().getBooleanExtra("isPushQuestions", false);
        coverMask = getIntent().getBooleanExtra("isCoverMask", false);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        errorType = getIntent().getStringExtra("errorType");
        subjectError = (ErrorSubjectDetial) getIntent().getSerializableExtra("subjectError");
        semester = (UserDataBean.ListBean) getIntent().getSerializableExtra("semester");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(this, title);

        generateButton = getContentViewBinding().confirmButton;
        generateButton.setOnClickListener(clickListener);

        if (fromBasket) {
            type = "q";
        }
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().questionList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void setItemDecoration() {
        /* No need */
    }

    @Override
    public void loadData() {
        ErrorQuestionListResponse questionListResponse = new ErrorQuestionListResponse();
        questionListResponse.list = new ArrayList<>();
        // Guarantees onSuccess receives a non-null list, empty when the application list is null
        // or empty.
        if (!CollectionUtil.isEmpty(basketQuestions)) {
            questionListResponse.list.addAll(basketQuestions);
        }
        onSuccess(questionListResponse);

        // Starts with every loaded question selected, so the button count equals the list size
        // after each load.
        selectedQuestions.clear();
        selectedQuestions.addAll(questionListResponse.list);
        // fromBasket takes priority over pushQuestions. Example: fromBasket false, pushQuestions
        // true, 5 questions gives "生成举一反三（5题）".
        String pushText = fromBasket ? "个性化组卷" : pushQuestions ? "举一反三" : "错题本";
        generateButton.setText(String.format("生成%s（%s题）", pushText, selectedQuestions.size()));
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> list) {
        return new QuestionAdapter(mActivity, list, R.layout.adapter_error_question_select_item, clickListener);
    }

    /**
     * Built with 200L as its interval, and dispatches on the clicked view's id.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener(200L) {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_select:
                    // The adapter stores the Question as the plain tag of iv_select; the flag, the
                    // list membership and the icon are changed together so they stay consistent.
                    Question question = (Question) v.getTag();
                    if (question.isSelectedInErrorBook) {
                        question.isSelectedInErrorBook = false;
                        selectedQuestions.remove(question);
                        ((ImageView) v).setImageResource(R.drawable.selected_false);
                    } else {
                        question.isSelectedInErrorBook = true;
                        selectedQuestions.add(question);
                        ((ImageView) v).setImageResource(R.drawable.selected_true);
                    }
                    // Same label rule as loadData, recomputed so the count follows each toggle.
                    String pushText = fromBasket ? "个性化组卷" : pushQuestions ? "举一反三" : "错题本";
                    generateButton.setText(String.format("生成%s（%s题）", pushText, selectedQuestions.size()));
                    break;
                case R.id.ll_question_title:
                case R.id.ll_child_question_title:
                case R.id.ll_choice:
                    // The index comes from tag_index and is passed with the full basketQuestions
                    // list, so it must be a position in that list, not in selectedQuestions.
                    int index = (int) v.getTag(R.id.tag_index);
                    Intent intent = new Intent(mActivity, PaperPreviewActivity.class);
                    intent.putExtra("questionList", (Serializable) basketQuestions);
                    intent.putExtra("isShowBottom", false);
                    intent.putExtra("index", index);
                    intent.putExtra("showMyAnswer", false);
                    intent.putExtra("hideEmend", true);
                    intent.putExtra("isNoScoreMode", true);
                    startActivity(intent);
                    break;
                case R.id.iv_delete:
                    // Deletion needs confirmation; only a confirmed click reads the question from
                    // tag_question and asks the presenter to remove it from the basket.
                    CommomDialog mCommomDialog = new CommomDialog(ErrorQuestionSelectedActivity.this, R.style.dialog, "删除后不可恢复，确定删除当前题目吗？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Question question = (Question) v.getTag(R.id.tag_question);
                                mPresent.deleteFromBasket(question, new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId));
                            }
                            dialog.dismiss();
                        }
                    }).setTitle("提示");
                    mCommomDialog.show();
                    break;
                case R.id.build:
                    // Needed before the calls below, which read selectedQuestions.get(0) and would
                    // fail on an empty list.
                    if (CollectionUtil.isEmpty(selectedQuestions)) {
                        Toast("暂无选择的题目");
                        return;
                    }
                    // Only the non-basket request carries the time range and errorType; the basket
                    // request leaves those fields unset.
                    if (!fromBasket) {
                        TaskWrongListPresent.BuildErrorBook buildErrorBook = new TaskWrongListPresent.BuildErrorBook();
                        buildErrorBook.startTime = startTime;
                        buildErrorBook.endTime = endTime;
                        buildErrorBook.isPushQuestions = pushQuestions;
                        buildErrorBook.isCoverMask = coverMask;
                        buildErrorBook.type = type;
                        buildErrorBook.questionIds = buildQuestionIds();
                        buildErrorBook.errorType = errorType;
                        mPresent.createErrorBook(ErrorQuestionSelectedActivity.this, buildErrorBook, selectedQuestions.get(0).getSubjectId(), fromBasket, pushQuestions);
                    } else {
                        TaskWrongListPresent.BuildErrorBook buildErrorBook = new TaskWrongListPresent.BuildErrorBook();
                        buildErrorBook.isPushQuestions = pushQuestions;
                        buildErrorBook.isCoverMask = coverMask;
                        buildErrorBook.type = type;
                        buildErrorBook.questionIds = buildQuestionIds();
                        mPresent.createErrorBook(ErrorQuestionSelectedActivity.this, buildErrorBook, selectedQuestions.get(0).getSubjectId(), fromBasket, pushQuestions);
                    }
                    break;
                case R.id.iv_close:
                    exportDialog.dismiss();
                    break;
                // Uses pushQuestions and coverMask as last set by the dialog's radio groups, which
                // showExportDialog reset to false when it opened.
                case R.id.consume:
                    exportDialog.dismiss();
                    TaskWrongListPresent.BuildErrorBook buildErrorBook = new TaskWrongListPresent.BuildErrorBook();
                    buildErrorBook.isPushQuestions = pushQuestions;
                    buildErrorBook.isCoverMask = coverMask;
                    buildErrorBook.type = type;
                    buildErrorBook.questionIds = buildQuestionIds();
                    mPresent.createErrorBook(ErrorQuestionSelectedActivity.this, buildErrorBook, selectedQuestions.get(0).getSubjectId(), fromBasket, pushQuestions);
                    break;
                default:
                    break;
            }
        }
    };

    // Comma-separated ids of the selected questions
    private String buildQuestionIds() {
        // Example: ids 11, 12, 13 give "11,12,13"; the last id gets no trailing comma, and an
        // empty selection gives "".
        String baseline = "";
        for (int i = 0; i < selectedQuestions.size(); i++) {
            if (i != selectedQuestions.size() -1) {
                baseline += selectedQuestions.get(i).questionId + ",";
            } else {
                baseline += selectedQuestions.get(i).questionId;
            }
        }

        return baseline;
    }

    public void removeQuestion(Question question) {
        // The question is removed from both the displayed data and the selection so the list and
        // the count agree.
        mDatas.remove(question);
        selectedQuestions.remove(question);
        mAdapter.notifyDataSetChanged();

        // The count shown comes from selectedQuestions, which no longer holds the question.
        String pushText = fromBasket ? "个性化组卷" : pushQuestions ? "举一反三" : "错题本";
        generateButton.setText(String.format("生成%s（%s题）", pushText, selectedQuestions.size()));

        // Tells local broadcast listeners for this action to refresh, passing action 3 and refresh
        // true.
        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
        intent.putExtra("action", 3);
        intent.putExtra("refresh", true);
        BroadcastReceiverUtil.sendLocalBroadcast(intent);
        // With no questions left there is nothing to select or build, so the screen closes.
        if (mDatas.size() == 0) {
            finish();
        }
    }

    public void showExportDialog() {
        // A new dialog is built on every call and replaces the previous reference in exportDialog.
        exportDialog = new Dialog(mActivity);
        exportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View exportDialogView = LayoutInflater.from(mActivity).inflate(R.layout.error_export_basket_layout, null);
        Button confirm = exportDialogView.findViewById(R.id.consume);
        confirm.setOnClickListener(clickListener);
        ImageView close = exportDialogView.findViewById(R.id.iv_close);
        close.setOnClickListener(clickListener);
        RadioGroup rg_book = exportDialogView.findViewById(R.id.rb_book);
        rg_book.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_cuotiben:
                        pushQuestions = false;
                        break;
                    case R.id.rb_juyifansan:
                        pushQuestions = true;
                        break;
                    default:
                        break;
                }
            }
        });
        // Reset after the listener is registered, so each opening starts in error-book mode
        // whatever the intent asked for, until a radio button changes it.
        pushQuestions = false;
        RadioGroup rg_puma = exportDialogView.findViewById(R.id.rg_puma);
        rg_puma.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_putong:
                        coverMask = false;
                        break;
                    case R.id.rb_puma:
                        coverMask = true;
                        break;
                    default:
                        break;
                }
            }
        });
        // Same reset for coverMask, so the normal print style is the default on each opening.
        coverMask = false;
        exportDialog.setContentView(exportDialogView);
        Window dialogWindow = exportDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the layout.
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        // Transparent window background so only the inflated layout's own background shows.
        exportDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close it; the user must use iv_close or consume.
        exportDialog.setCanceledOnTouchOutside(false);
        exportDialog.show();
    }
}
