/*
 * Fills each row of a book test list from a Job: title, subject, wrong-answer count and completion
 * rate, and sends taps on the whole row to the click listener passed to the constructor.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.databinding.AdapterBookListItemBinding;

import java.util.List;

public class BookTestListAdapter extends BaseRecyclerAdapter<Job> {
    public BookTestListAdapter(Context context, List<Job> dataList, int layout, View.OnClickListener clickListener) {
        super(context, dataList, layout, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Job item) {
        AdapterBookListItemBinding mBinding = (AdapterBookListItemBinding) holder.getBinding();
        mBinding.title.setText(item.name);
        mBinding.errorCount.setText(String.format("错题数：%s", item.errorAnswerNum));
        mBinding.finishRate.setText(String.format("完成度：%s", item.finishRateStr));
        // The job is stored as the row's tag so the shared listener can tell which job was tapped.
        mBinding.item.setTag(item);
        mBinding.subjectName.setText(item.subjectName);
        mBinding.item.setOnClickListener(mOnClickListener);
    }
}
