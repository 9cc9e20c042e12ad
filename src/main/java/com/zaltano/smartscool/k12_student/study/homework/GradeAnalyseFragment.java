/*
 * Shows a score analysis by knowledge point for the job held by the hosting AiTaskDetialActivity.
 * loadData asks the presenter for the analysis with the job id and the current user id.
 * showAnalysis renders a result list in two places: a bar chart, and an expandable tree in a
 * RecyclerView. It then walks the tree to fill three summary counters. Taps on tree rows come back
 * through onClick, which expands or collapses the node and flips its arrow icon.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.KnowledgeTreeAdapter;
import app.databinding.FragmentGradeAnalyseBinding;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent.AiTaskService;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩分析
 */

public class GradeAnalyseFragment extends YsMvpBindingFragment<AiTaskPresent, FragmentGradeAnalyseBinding> implements View.OnClickListener {
    /**
     * Set from getContentViewBinding in initView, so showAnalysis and onClick need initView to
     * have run first.
     */
    public FragmentGradeAnalyseBinding binding;
    /**
     * Rebuilt by each non-empty showAnalysis; onClick uses it, so a row tap needs a non-empty
     * result to have been shown.
     */
    public KnowledgeTreeAdapter adapter;
    /**
     * Counts the nodes at every depth of the last shown tree, not just the top level;
     * countKnowledge fills it.
     */
    public int totalCount = 0;
    /**
     * Counts the nodes, at any depth, whose numeric value is at least 0.9.
     */
    public int correctCount = 0;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_grade_analyse_layout;
    }
    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }


    @Override
    public void handle() {
        loadData();
    }

    @Override
    public void initView(View v) {
        binding = getContentViewBinding();
    }

    @Override
    public void loadData() {
        // The cast only holds while the host is an AiTaskDetialActivity; the job id is sent
        // together with the current user id.
        String bookId = ((AiTaskDetialActivity) mActivity).jobBean.getJobId();
        mPresent.gradesAnalyse(this, new AiTaskService.JobParticular(bookId, MyApplication.getInstance().getUserIdString()));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.rl_content) {  //展开折叠
            // The row view's tag must hold the KnowledeAnalyse that the row shows.
            KnowledeAnalyse node = (KnowledeAnalyse) v.getTag();
            adapter.toggleNode(adapter.getmDataList(), node);
            // Only nodes with children get an arrow. getOpen is read after the toggle, so the icon
            // reflects the new state.
            if (node.hasChild()) {
                ImageView iv = (ImageView) v.findViewById(R.id.iv_arrow);
                iv.setImageResource(node.getOpen() ? BuildConfigProxy.getIconArrowUp() : BuildConfigProxy.getIconArrowDown());
            }
            // Asks the list to lay itself out again after rows have been expanded or collapsed.
            binding.gradeRecycler.requestLayout();
        }

    }

    public void showAnalysis(List<KnowledeAnalyse> analyses) {
        if (!CollectionUtil.isEmpty(analyses)) {
            showContentView();
            binding.titleBar.useEllipsis = true;
            binding.titleBar.setArr(new Object[]{1, "0.8", "0.6", "0.4", "0.2", "0"});
            binding.titleBar.setmDatas(analyses);

            binding.titleBar.setBarViewClickListener(new CustomBarView.OnBarViewClickListener() {
                @Override
                public void onBarClick(int position) {
                    // The chart position indexes the analyses list in its original order, the same
                    // list passed to setmDatas.
                    KnowledeAnalyse analyse = analyses.get(position);
                    // Builds a four-line message: the name, then the total question count, the
                    // right rate as given by the server, and the wrong count.
                    String msg = String.format("%s\n总题数：%s题" + "\n得分率：%s" + "\n错题数：%s题", analyse.name, "" + analyse.totalNum, analyse.rightRateStr, "" + analyse.wrongNum);
                    FragmentTransaction fragmentTransaction = getActivity(GradeAnalyseFragment.this).getFragmentManager().beginTransaction();
                    MoreButtonAlertDialogFragment newFragment = MoreButtonAlertDialogFragment.newInstance();
                    // The dialog gets an empty button list and a null listener, so it only shows
                    // the text.
                    newFragment.setInfo(msg, false, new ArrayList<String>(), null);
                    newFragment.show(fragmentTransaction, "");
                }
            });

            // The adapter gets its own copy of the top-level list, so changes it makes to that
            // list leave analyses, which the chart click handler indexes, as they were.
            List<KnowledeAnalyse> nodeList = new ArrayList<>();
            nodeList.addAll(analyses);
            binding.gradeRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            // The divider is added only once, so repeated loads do not stack extra dividers.
            if (binding.gradeRecycler.getItemDecorationCount() == 0) {
                binding.gradeRecycler.addItemDecoration(new RecyclerViewDivider(mActivity));
            }
            binding.gradeRecycler.setHasFixedSize(true);
            binding.gradeRecycler.setNestedScrollingEnabled(false);

            adapter = new KnowledgeTreeAdapter(mActivity, nodeList, R.layout.adapter_grade_analyse_item, this);
            binding.gradeRecycler.setAdapter(adapter);
            // Totals count from zero on each load, so a reload shows the same figures.
            totalCount = correctCount = 0;
            // For example, two top-level nodes with values 0.95 and 0.5, where the second has
            // children at 0.9 and 0.3, give totalCount 4 and correctCount 2.
            countKnowledge(nodeList);

            binding.firstText.setText("" + totalCount);
            binding.secondText.setText(correctCount + "");
            // The third figure is derived as total minus correct, that is, the nodes below 0.9.
            binding.thirdText.setText((totalCount - correctCount) + "");

        } else {
            setEmptyTip("暂无分析数据");
            showEmptyView();
        }
    }

    /**
     * Depth-first walk that adds to the fields instead of returning a value, so callers reset both
     * counters before calling it. A node at exactly 0.9 counts as correct and one at 0.89 does
     * not.
     */
    private void countKnowledge(List<KnowledeAnalyse> nodeList) {
        for (KnowledeAnalyse node : nodeList) {
            totalCount++;
            if (node.getNumberValue() >= 0.9) {
                correctCount++;
            }
            if (node.hasChild()) {
                countKnowledge(node.children);
            }
        }
    }

    /**
     * Static accessor used by the anonymous bar click listener to reach the host activity's
     * fragment manager.
     */
    public static Activity getActivity(GradeAnalyseFragment gradeAnalyseFragment) {
        return gradeAnalyseFragment.mActivity;
    }


}
