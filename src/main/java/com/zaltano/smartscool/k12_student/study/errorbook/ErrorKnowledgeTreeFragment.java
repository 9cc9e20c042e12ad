/*
 * Shows the student's wrong-answer knowledge points for one subject and semester as an expandable
 * tree in a pull-to-refresh list. loadData takes the semester from getCurrentListBean and the
 * subject from the host activity. When both are present, it asks ErrorBookPresent for the
 * knowledge summary with type code "k". The result arrives through showErrorKnowledgeTrees, which
 * replaces the rows and ends the refresh. The subject and semester fields are set by loadData and
 * read by the click listener, so opening a knowledge point relies on an earlier load.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.view.View;

import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import app.adapter.ErrorKnowledgeTreeAdapter;

import java.util.List;

public class ErrorKnowledgeTreeFragment extends PullToRefreshFragment<ErrorBookPresent, BaseListResponse<ErrorKnowLedgeTreeBean>, ErrorKnowLedgeTreeBean, BaseRefreshActivityBinding>{
    public ErrorSubjectDetial subject;
    public com.zaltano.acc369common.model.smartbean.UserDataBean.ListBean semester;


    @Override
    public ErrorBookPresent providePresent() {
        return new ErrorBookPresent(mActivity);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public ErrorKnowledgeTreeAdapter setAdapter(List<ErrorKnowLedgeTreeBean> list) {
        // The adapter is given mDatas, not the list argument, so it shares the backing list that
        // showErrorKnowledgeTrees clears and toggleNode rewrites.
        return new ErrorKnowledgeTreeAdapter(mActivity,mDatas,R.layout.adapter_error_knowledge_tree_item,itemClickListener);
    }


    /**
     * Picks the source by host type: SubjectErrorBookActivity gives its semester and
     * ReplaceQuestionActivity gives its listBean. Any other host yields null.
     */
    public UserDataBean.ListBean getSemester() {
        if(getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).semester;
        } else if(getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).listBean;
        }
        return null;
    }

    /**
     * Same dispatch as getSemester: selectedSubject from SubjectErrorBookActivity, subjectDetail
     * from ReplaceQuestionActivity, otherwise null.
     */
    public ErrorSubjectDetial getSubjectDetail() {
        if(getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).selectedSubject;
        } else if(getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).subjectDetail;
        }
        return null;
    }



    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    /**
     * Public and overridable. The returned code becomes the last field of the summary request
     * built in loadData.
     */
    public String getTypeCode() {
        return "k";
    }

    @Override
    public void loadData() {
        semester = getCurrentListBean();
        subject = getSubjectDetail();

        // If either value is missing, no request is sent, so the list keeps its old rows and
        // nothing here finishes the refresh.
        if (semester!=null&&subject!=null){
            mPresent.getErrorAnswerKnowledgeSummary(this,new TaskWrongListPresent.ErrorBookSubjectRequest(semester.getYearId(), semester.getTermId(), subject.subjectId, getTypeCode()));
        }
    }


    /**
     * Every view using this listener must carry its ErrorKnowLedgeTreeBean as the plain view tag,
     * because the cast runs before the id is checked.
     */
    public View.OnClickListener itemClickListener = v -> {
        ErrorKnowLedgeTreeBean item = (ErrorKnowLedgeTreeBean) v.getTag();
        switch (v.getId()) {
            case R.id.right_itemView:
                // A knowledge point with errorTotal 0 only shows a toast and never opens the
                // question list.
                if (item.errorTotal == 0) {
                    Toast("真棒，该知识点下没有错题哦!");
                    return;
                }
                Intent intent = new Intent(mActivity, VerticalWrongQuestionActivity.class);
                intent.putExtra("subject", subject);
                intent.putExtra("semester", semester);
                intent.putExtra("knowLedgeTreeBean", item);
                // In replace mode, the isReplace flag plus the host's index and question are
                // forwarded so the next screen knows which question to swap.
                if (getActivity() instanceof ReplaceQuestionActivity) {
                    intent.putExtra("isReplace", true);
                    intent.putExtra("index", ((ReplaceQuestionActivity) getActivity()).index);
                    intent.putExtra("question", ((ReplaceQuestionActivity) getActivity()).question);
                }
                startActivity(intent);
                break;
            // toggleNode expands or collapses the item within mDatas. The row's parent background
            // is then reset to the corner shape for the node's new state.
            case R.id.iv_tag:
                ((ErrorKnowledgeTreeAdapter) mAdapter).toggleNode(mDatas, item);
                ((View) v.getParent()).setBackgroundResource(item.getCornerBackground());
                break;
        }
    };

    /**
     * Presenter callback: makes the content visible, empties mDatas, adds the new tree through the
     * adapter, then stops the refresh animation.
     */
    public void showErrorKnowledgeTrees(List<ErrorKnowLedgeTreeBean> errorKnowledgeTree) {
        showContentView();
        mDatas.clear();
        ((ErrorKnowledgeTreeAdapter) mAdapter).addAll(errorKnowledgeTree);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
