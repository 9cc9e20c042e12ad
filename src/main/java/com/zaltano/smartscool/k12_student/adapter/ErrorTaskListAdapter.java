/*
 * Binds each TaskWrongBean to a row showing its name, who issued it and when, and its error and
 * corrected counts. The row, the option view and the correction view each carry the bean as tag
 * and share one click listener, so whichever is tapped hands that bean to it.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.databinding.AdapterErrorTaskListLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;

import java.util.List;

public class ErrorTaskListAdapter extends BaseRecyclerAdapter<TaskWrongBean> {
    AdapterErrorTaskListLayoutBinding binding;

    public ErrorTaskListAdapter(Context context, List<TaskWrongBean> dataList, int layout, View.OnClickListener clickListener) {
        super(context, dataList, layout, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TaskWrongBean item) {
        binding = (AdapterErrorTaskListLayoutBinding) holder.getBinding();
        binding.title.setText(item.name);
        // The issuer name is followed by the create time in month, day and unpadded hour form,
        // then the word for issued.
        binding.startTime.setText(String.format("%s%s下发",item.createUserName,DatetimeUtil.getFormatDatetime(item.createTime,"MM月dd日H:mm")));
        binding.tvCountError.setText(item.errorTotal+"");
        binding.tvCountCorrect.setText(item.emendedCount+"");
        binding.option.setTag(item);
        binding.option.setOnClickListener(mOnClickListener);
        binding.itemView.setTag(item);
        binding.itemView.setOnClickListener(mOnClickListener);
        binding.tvDingzheng.setTag(item);
        binding.tvDingzheng.setOnClickListener(mOnClickListener);
    }
}
