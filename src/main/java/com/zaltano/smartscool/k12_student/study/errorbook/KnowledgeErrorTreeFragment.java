/*
 * Shows wrong-answer totals per knowledge point for the current subject and semester, hosted by
 * either SubjectErrorBookActivity or ReplaceQuestionActivity. loadData sends one
 * ErrorBookSubjectRequest to ErrorBookPresent, and getTreeData replaces the whole list with the
 * beans it is given. Tapping an item's tag hands the click to the adapter. Tapping the item's
 * right side opens its wrong questions, and adds replacement details when the host is
 * ReplaceQuestionActivity.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.view.View;

import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.ErrorKnowledgeTreeAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import java.util.List;

public class KnowledgeErrorTreeFragment extends PullToRefreshFragment<ErrorBookPresent, BaseListResponse<ErrorKnowLedgeTreeBean>, ErrorKnowLedgeTreeBean, BaseRefreshActivityBinding> {

    /**
     * Filled by loadData and reused as extras when the question view is opened.
     */
    public UserDataBean.ListBean currentSemester;
    public ErrorSubjectDetial currentSubject;


    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected ErrorKnowledgeTreeAdapter setAdapter(List<ErrorKnowLedgeTreeBean> mDatas) {
        return new ErrorKnowledgeTreeAdapter(mActivity, this.mDatas, R.layout.adapter_error_knowledge_tree_item, onClickListener);
    }

    @Override
    protected ErrorBookPresent providePresent() {
        return new ErrorBookPresent(mActivity);
    }

    @Override
    protected void loadData() {
        // The semester comes from getCurrentListBean and the subject from getCurrentSubject; if
        // either is null, nothing is requested. The knowledge type comes from getKnowledgeType, so
        // a subclass can change it without touching this request.
        currentSemester = getCurrentListBean();
        currentSubject = getCurrentSubject();
        if (currentSemester == null || currentSubject == null) {
            return;
        }
        mPresent.getErrorAnswerKnowledgeSummary(this, new TaskWrongListPresent.ErrorBookSubjectRequest(currentSemester.getYearId()
                , currentSemester.getTermId(), currentSubject.subjectId, getKnowledgeType()));
    }

    /**
     * Both lookups return null when the fragment is detached or hosted by any other activity,
     * because getActivity() then fails both instanceof checks.
     */
    public UserDataBean.ListBean getCurrentSemester() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).currentSemester;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).currentSemester;
        }
        return null;
    }

    public ErrorSubjectDetial getCurrentSubject() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).currentSubject;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).currentSubject;
        }
        return null;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ErrorKnowLedgeTreeBean bean = (ErrorKnowLedgeTreeBean) v.getTag();
            switch (v.getId()) {
                // dispatchClick receives the whole list and the tapped bean; the parent view's
                // background is read from the bean only after that call.
                case R.id.iv_tag:
                    ((ErrorKnowledgeTreeAdapter) mAdapter).dispatchClick(mDatas, bean);
                    ((View) v.getParent()).setBackgroundResource(bean.getCornerBackground());
                    break;
                case R.id.right_itemView:
                    // Items with no errors only show a toast and do not open the question view.
                    if (bean.errorTotal == 0) {
                        Toast("真棒，该知识点下没有错题哦!");
                    } else {
                        Intent intent = new Intent(mActivity, VerticalWrongQuestionActivity.class);
                        intent.putExtra("subject", currentSubject);
                        intent.putExtra("semester", currentSemester);
                        intent.putExtra("knowLedgeTreeBean", bean);
                        // In replace mode, the question view also gets the host's index and the
                        // question being replaced.
                        if (getActivity() instanceof ReplaceQuestionActivity) {
                            intent.putExtra("isReplace", true);
                            intent.putExtra("index", ((ReplaceQuestionActivity) getActivity()).index);
                            intent.putExtra("question", ((ReplaceQuestionActivity) getActivity()).replaceQuestion);
                        }
                        startActivity(intent);
                    }
                    break;
            }
        }
    };


    /**
     * Clears the current items, passes the new beans to the adapter's addAll, and ends the
     * pull-to-refresh animation. An empty list leaves the content view shown with no items.
     */
    public void getTreeData(List<ErrorKnowLedgeTreeBean> treeBeans) {
        showContentView();
        mDatas.clear();
        ((ErrorKnowledgeTreeAdapter) mAdapter).addAll(treeBeans);
        mRefreshLayout.finishRefresh();
    }


    /**
     * An overridable hook; this fragment sends "k" as the knowledge type.
     */
    protected String getKnowledgeType() {
        return "k";
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected void setItemDecoration() {

    }


}
