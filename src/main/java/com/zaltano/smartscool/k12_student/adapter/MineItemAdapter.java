/*
 * Binds menu tiles of TeachFragmentBean.TeacherItem with an icon, a tip and a badge for the
 * unfinished count, and forwards taps to the OnItemClickListener given at construction. Rows are
 * drawn only in setItemData, and the adapter holds no state besides that listener and the last
 * bound binding.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.databinding.AdapterMineFragmentInnerItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;

import java.util.List;

public class MineItemAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

    /**
     * Reassigned on each bind, so it only points at the latest row.
     */
    AdapterMineFragmentInnerItemBinding innerItemBinding;

    OnItemClickListener onItemClickListener;

    public MineItemAdapter(Context mContext, List<TeachFragmentBean.TeacherItem> mDataList, int layoutId, OnItemClickListener onItemClickListener) {
        super(mContext, mDataList, layoutId);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, TeachFragmentBean.TeacherItem teacherItem) {
        innerItemBinding = (AdapterMineFragmentInnerItemBinding) holder.getBinding();
        innerItemBinding.ivIcon.setImageResource(teacherItem.resourceId);
        innerItemBinding.tip.setText(teacherItem.tip);

        innerItemBinding.tip.setVisibility(View.GONE);
        innerItemBinding.tip.setVisibility(View.VISIBLE);
        //设置未完成个数 icon
        if(teacherItem.unFinishCount == 0){
            // Only a count of exactly zero hides the badge; any other value, negative ones
            // included, shows it.
            innerItemBinding.unfinishCount.setVisibility(View.GONE);
        }else{
            // Counts above 99 are shown as 99; the item keeps its count. For example, 150 is
            // shown as 99.
            innerItemBinding.unfinishCount.setText(Math.min(teacherItem.unFinishCount, 99) + "");
            innerItemBinding.unfinishCount.setVisibility(View.VISIBLE);
        }
        innerItemBinding.llItem.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickListener != null) {
                    // posotion is captured when the row is bound, so the listener receives the
                    // index from that bind together with the item object itself.
                    onItemClickListener.onItemClick(posotion, teacherItem);
                }

            }
        });
    }
}
