/*
 * Binds one workbench section: its title and a nested four-column grid whose WorkbenchItemAdapter
 * lists the section's datas. The outer click listener is passed down, so a tap on any nested item
 * reaches the same handler.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchModelItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeanchModel;

import java.util.List;

public class WorkbenchModelAdapter extends BaseRecyclerAdapter<WorkbeanchModel> {
    AdapterWorkbenchModelItemBinding modelItemBinding;

    public WorkbenchModelAdapter(Context context, List<WorkbeanchModel> beans, int layout, View.OnClickListener onClickListener) {
        super(context, beans, layout, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, WorkbeanchModel workbeanchModel) {
        modelItemBinding = (AdapterWorkbenchModelItemBinding) holder.getBinding();
        modelItemBinding.title.setText(workbeanchModel.title);
        // A new layout manager and a new item adapter are created on every bind, so a recycled row
        // always shows the current section's entries.
        modelItemBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        modelItemBinding.recyclerView.setAdapter(new WorkbenchItemAdapter(mContext,workbeanchModel.datas,R.layout.adapter_workbench_item_layout,mOnClickListener));
    }
}
