/*
 * Fills a row of the paper list with error and question counts, the score rate, the paper name and
 * an answer-state label. Taps on both the whole row and its option view go to the single click
 * listener given at construction.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterMypaperTaskListLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;

import java.util.List;

public class MyPaperAdapter extends BaseRecyclerAdapter<MyPaperTask> {
    AdapterMypaperTaskListLayoutBinding binding;
    public MyPaperAdapter(Context mContext, List<MyPaperTask> mDataList, int layoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, layoutId, mOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, MyPaperTask paperTask) {
        binding = (AdapterMypaperTaskListLayoutBinding) holder.getBinding();
        binding.tvCountError.setText(paperTask.getErrorAnswerNumStr());
        binding.tvCountTotal.setText(paperTask.getQuestionNumStr());
        binding.title.setText(paperTask.paperName);
        binding.tvScoreRate.setText(paperTask.getScoreRateStr());
        // Both views carry the index and the task under the same tag ids, so one listener can read
        // R.id.tag_index and R.id.tag_question whichever view was tapped.
        binding.option.setTag(R.id.tag_index,posotion);
        binding.option.setTag(R.id.tag_question,paperTask);
        binding.option.setOnClickListener(mOnClickListener);
        binding.itemView.setTag(R.id.tag_index,posotion);
        binding.itemView.setTag(R.id.tag_question,paperTask);
        binding.itemView.setOnClickListener(mOnClickListener);
        // Only the exact state "u" gets the first label in red; any other value, null included,
        // gets the second label in green.
        if ("u".equals(paperTask.finishState)) {
            binding.answerState.setText("未作答");
            binding.answerState.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            binding.answerState.setText("已作答");
            binding.answerState.setTextColor(mContext.getResources().getColor(R.color.green));
        }
    }
}
