/*
 * Binds teach-page tiles the same way as the mine-page tile adapter does, using its own item
 * layout: an icon, a tip, an unfinished-count badge and a tap forwarded to the OnItemClickListener
 * passed in. When that listener is null, taps are ignored.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.databinding.AdapterTeachFragmentInnerItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;

import java.util.List;

public class ModuleAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

    AdapterTeachFragmentInnerItemBinding innerItemBinding;

    OnItemClickListener onItemClickListener;

    public ModuleAdapter(Context mContext, List<TeachFragmentBean.TeacherItem> mDataList, int layoutId, OnItemClickListener onItemClickListener) {
        super(mContext, mDataList, layoutId);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, TeachFragmentBean.TeacherItem teacherItem) {
        innerItemBinding = (AdapterTeachFragmentInnerItemBinding) holder.getBinding();
        innerItemBinding.ivIcon.setImageResource(teacherItem.resourceId);
        innerItemBinding.tip.setText(teacherItem.tip);
        innerItemBinding.tip.setVisibility(View.GONE);
        innerItemBinding.tip.setVisibility(View.VISIBLE);
        // Only exactly zero hides the badge. A negative count goes to the else branch and is shown
        // unchanged, since Math.min keeps it.
        if(teacherItem.unFinishCount == 0){
            innerItemBinding.unfinishCount.setVisibility(View.GONE);
        }else{
            // The badge shows at most 99; the item keeps its own count. For example, 250 is
            // shown as 99.
            innerItemBinding.unfinishCount.setText(Math.min(teacherItem.unFinishCount, 99) + "");
            innerItemBinding.unfinishCount.setVisibility(View.VISIBLE);
        }
        innerItemBinding.llItem.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickListener != null) {
                    // The index comes from the bind that created this listener, so a row moved
                    // later without a rebind still reports its old position.
                    onItemClickListener.onItemClick(posotion, teacherItem);
                }

            }
        });
    }
}
