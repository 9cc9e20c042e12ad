/*
 * Shows the favourited questions for the current subject in a paged pull-to-refresh list, hosted
 * by either SubjectErrorBookActivity or ReplaceQuestionActivity. Each loadData pulls the semester
 * and subject from the host activity and stops if either is missing. One click listener serves
 * every row control and reads the row index and Question from view tags: it toggles basket
 * membership, swaps a question in replace mode, removes a favourite after confirmation, opens the
 * correction pad or opens a preview. onAddBasketFinish and onDeleteFavor update the basket icon
 * and the list; the fragment is passed to the presenter with those requests.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.VerticalCollectQuestionAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectQuestionListFragment extends PullToRefreshFragment<WrongQuestionPresent, BaseListResponse<Question>, Question, BaseRefreshActivityBinding> {

    /**
     * Copied from the host in every loadData; null when the host is neither supported activity.
     */
    public UserDataBean.ListBean currentSemester;
    public ErrorSubjectDetial currentSubject;

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every control routed here must carry both an Integer under tag_index and a Question
            // under tag_question, since both are read before the switch.
            int pos = (int) v.getTag(R.id.tag_index);
            Question question = (Question) v.getTag(R.id.tag_question);
            switch (v.getId()) {
                case R.id.iv_addbasket:
                    // Membership is decided by the host's basketQuestionId collection, so this
                    // branch assumes a SubjectErrorBookActivity host; the tapped ImageView and the
                    // index go along with the request.
                    if (((SubjectErrorBookActivity) mActivity).basketQuestionId.contains(question.questionId)) {
                        mPresent.deleteFromBasket(CollectQuestionListFragment.this, (ImageView) v, pos, new WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean(question.questionId));
                    } else {
                        WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean requestBean = new WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean();
                        // An add request names the subject and a one-element id list holding only
                        // this question.
                        requestBean.subjectId = currentSubject.subjectId;
                        requestBean.questionIds = new ArrayList<>();
                        requestBean.questionIds.add(question.questionId);
                        mPresent.addToBasket(CollectQuestionListFragment.this, (ImageView) v, pos, requestBean);
                    }

                    break;
                case R.id.iv_replace:
                    // Replace mode only: the host's replaceQuestion at its index is swapped for
                    // the tapped question; under other hosts the tap does nothing.
                    if (getActivity() instanceof ReplaceQuestionActivity) {
                        mPresent.replaceFromBasket(((ReplaceQuestionActivity) getActivity()).replaceQuestion, question, currentSubject.subjectId, ((ReplaceQuestionActivity) getActivity()).index);
                    }
                    break;
                case R.id.iv_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("是否把该题移出我的收藏?");
                    // The positive button only closes the dialog; the removal sits on the negative
                    // button, labelled yes.
                    builder.setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("是的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the QuestionFavor form with subject and question ids, while
                            // loadData uses the paging form.
                            mPresent.deleteQuestionFavor(CollectQuestionListFragment.this, pos, new WrongQuestionPresent.WroneQuestionService.QuestionFavor(currentSubject.subjectId, question.questionId));
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                    break;
                case R.id.emendState:
                    // The pad opens only when emendState equals "u"; any other state ignores the
                    // tap.
                    if ("u".equals(question.emendState)) {
                        Intent intent = new Intent(mActivity, ErrorBookPadActivity.class);
                        intent.putExtra("jobId", question.errorDataId);
                        intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                        // Request code 200 marks the result that comes back from the correction
                        // pad.
                        startActivityForResult(intent, 200);
                    }
                    break;

                case R.id.chioce_state:
                case R.id.ll_choice:
                case R.id.ll_child_question_title:
                case R.id.ll_question_title:
                    // The preview takes a list, so the single tapped question is wrapped in a new
                    // one-element list.
                    List<Question> origincollectData = new ArrayList<>();
                    origincollectData.add(question);
                    PaperPreviewActivity.startPreviewActivity(mActivity, origincollectData, false, true);
                    break;
            }
        }
    };

    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected WrongQuestionPresent providePresent() {
        return new WrongQuestionPresent(mActivity);
    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<Question> cacheCollectDatas) {
        // The passed list is not used; both adapters share mDatas. The last flag is false in the
        // error book host and true in replace mode, and any other host gets no adapter.
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return new VerticalCollectQuestionAdapter(mActivity, mDatas, R.layout.adapter_collect_question_item, mOnClickListener, false);
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return new VerticalCollectQuestionAdapter(mActivity, mDatas, R.layout.adapter_collect_question_item, mOnClickListener, true);
        }
        return null;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // Paging is turned on after the base view setup.
        setCanLoadMore(true);
    }

    @Override
    protected void loadData() {
        currentSemester = getCurrentSemester();
        currentSubject = getCurrentSubject();
        // Without both values no request is sent, and the refresh layout is not told to finish
        // here.
        if (currentSemester == null || currentSubject == null)
            return;
        // Pages with the inherited mPage and mPageSize.
        mPresent.selectFavorQuestionList(new WrongQuestionPresent.WroneQuestionService.QuestionFavor(currentSubject.subjectId, mPage, mPageSize));
    }

    /**
     * Reads from whichever supported activity hosts the fragment; any other host, or a detached
     * fragment where getActivity returns null, gives null.
     */
    public UserDataBean.ListBean getCurrentSemester() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) (getActivity())).currentSemester;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) (getActivity())).currentSemester;
        }
        return null;
    }

    public ErrorSubjectDetial getCurrentSubject() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) (getActivity())).currentSubject;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) (getActivity())).currentSubject;
        }
        return null;
    }

    public void onAddBasketFinish(ImageView view, boolean isAdd, int pos) {
        // true shows the selected icon, false the add icon, on the basket button that was tapped.
        view.setImageResource(isAdd ? R.drawable.btn_select : R.drawable.icon_add);
    }

    public void onDeleteFavor(int pos) {
        // pos must index mDatas as it is now; notifyDataSetChanged then redraws all rows rather
        // than one removal.
        mDatas.remove(pos);
        mAdapter.notifyDataSetChanged();
        // Removing the last favourite, for example pos 0 in a one-item list, leaves size 0 and
        // shows the empty view.
        if (mDatas.size() == 0) {
            getRecyclerView().showEmptyView();
        }
    }
}
