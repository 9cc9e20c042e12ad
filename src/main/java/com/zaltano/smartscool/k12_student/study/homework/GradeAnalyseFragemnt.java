/*
 * Shows the knowledge-point analysis of the current user for an AI task as a bar chart, an
 * expandable list and three totals. loadData requests the analysis by the activity's job id and
 * the user id. gradesAnalyse fills the chart and the list and recounts the totals. A tap on a bar
 * opens a dialog with that point's figures, and a tap on a list row goes to onClick, which lets
 * the adapter open or close the row and flips its arrow.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.GradeAnalyseAdapter;
import com.zaltano.smartscool.k12_student.databinding.FragmentGradeAnalyseLayoutBinding;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;

import java.util.ArrayList;
import java.util.List;

public class GradeAnalyseFragemnt extends YsMvpBindingFragment<AiTaskPresent, FragmentGradeAnalyseLayoutBinding> implements View.OnClickListener {

    GradeAnalyseAdapter analyseAdapter;
    /**
     * Taken in initView, so it is set before any result arrives.
     */
    FragmentGradeAnalyseLayoutBinding binding;
    /**
     * Only countKnowlegeAnalyse increments these, and gradesAnalyse resets them before each count.
     */
    int total = 0;
    int total_right = 0;

    @Override
    protected AiTaskPresent providePresent() {
        return new AiTaskPresent(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        binding = getContentViewBinding();
    }

    @Override
    protected void loadData() {
        String jobId = ((AiTaskDetialActivity) mActivity).jobBean.getJobId();
        mPresent.gradesAnalyse(this, new AiTaskPresent.AiTaskService.JobParticular(jobId, MyApplication.getInstance().getUserIdString()));
    }

    @Override
    public void handle() {
        loadData();
    }

    public void gradesAnalyse(List<KnowledeAnalyse> datas) {
        if (!CollectionUtil.isEmpty(datas)) {
            //显示柱状图和列表
            showContentView();
            binding.barView.useEllipsis = true;
            // Axis labels run from 1 down to 0 in steps of 0.2 and are passed as given.
            binding.barView.setArr(new Object[]{1, "0.8", "0.6", "0.4", "0.2", "0"});
            binding.barView.setmDatas(datas);
            // The click handler captures datas, so the bar position indexes the list the chart was
            // given.
            binding.barView.setBarViewClickListener(position -> {
                KnowledeAnalyse single = datas.get(position);
                // The dialog text is the point's name, then its total question count, scoring rate
                // and wrong-question count, one per line.
                String content = String.format("%s\n总题数：%s题\n得分率：%s\n错题数：%s题", single.name, single.totalNum + "", single.rightRateStr, single.wrongNum + "");
                FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
                MoreButtonAlertDialogFragment dialogFragment = MoreButtonAlertDialogFragment.newInstance();
                dialogFragment.setInfo(content, false, new ArrayList<String>(), null);
                dialogFragment.show(ft, "");
            });
            // A separate list goes to the adapter, so adding or removing items in the adapter's
            // list leaves datas, which the bar dialog reads, unchanged.
            List<KnowledeAnalyse> mData = new ArrayList<>();
            mData.addAll(datas);
            binding.recycler.setLayoutManager(new LinearLayoutManager(mActivity));
            // handle can reload into the same RecyclerView, and this check keeps repeated loads
            // from stacking dividers.
            if (binding.recycler.getItemDecorationCount() == 0) {
                binding.recycler.addItemDecoration(new RecyclerViewDivider(mActivity));
            }
            binding.recycler.setHasFixedSize(true);
            binding.recycler.setNestedScrollingEnabled(false);
            analyseAdapter = new GradeAnalyseAdapter(mActivity, mData, R.layout.adapter_grade_analyse_item, this);
            binding.recycler.setAdapter(analyseAdapter);
            // Both counters are cleared before counting, so a reload does not add to the old
            // totals.
            total = 0;
            total_right = 0;
            countKnowlegeAnalyse(mData);
            // no1 is every counted point, no2 the points at 0.9 or above, and no3 the difference.
            // For example, values 0.95 and 0.5, where the 0.5 point has a child at 0.9, give 3, 2
            // and 1.
            binding.no1.setText(total + "");
            binding.no2.setText(total_right + "");
            binding.no3.setText((total - total_right) + "");
        } else {
            setEmptyTip("暂无分析数据");
            showEmptyView();
        }
    }

    private void countKnowlegeAnalyse(List<KnowledeAnalyse> knowledeAnalyses) {
        for (KnowledeAnalyse item : knowledeAnalyses) {
            total++;
            // The threshold is inclusive, so a value of exactly 0.9 counts as right.
            if (item.getNumberValue() >= 0.9) {
                total_right++;
            }
            // Descends depth first, so points at every depth of the tree are counted.
            if (item.hasChild()) {
                countKnowlegeAnalyse(item.children);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_content) {
            KnowledeAnalyse clickAnalyse = (KnowledeAnalyse) v.getTag();
            // The adapter gets its own list and the tapped item, and works out the opening or
            // closing from those.
            analyseAdapter.dispatchClick(analyseAdapter.getmDataList(), clickAnalyse);
            if (clickAnalyse.hasChild()) {
                ImageView mIvArrow = (ImageView) v.findViewById(R.id.iv_arrow);
                // The arrow is chosen after dispatchClick, so it reflects the open state that call
                // leaves behind.
                mIvArrow.setImageResource(clickAnalyse.getOpen() ? BuildConfigProxy.getIconArrowUp() : BuildConfigProxy.getIconArrowDown());
            }
            // Asks for a new layout so the list's height follows rows being added or removed.
            binding.recycler.requestLayout();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_grade_analyse_layout;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }
}
