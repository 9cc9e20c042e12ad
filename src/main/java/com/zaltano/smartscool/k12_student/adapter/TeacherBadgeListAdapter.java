/*
 * Binds each TeacherItem to a tile with its icon, its tip text and an unfinished-count badge, and
 * forwards taps through NoDoubleClickListener to the item listener.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import app.databinding.AdapterTeachFragmentInnerItemBinding;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;

import java.util.List;

// TODO 抽离到基类
public class TeacherBadgeListAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem>  {
    /**
     * Holds only the binding of the most recently bound item.
     */
    public AdapterTeachFragmentInnerItemBinding binding;
    public OnItemClickListener itemClickListener;
    public TeacherBadgeListAdapter(Context context, List<TeachFragmentBean.TeacherItem> data,
                                   int layoutId, OnItemClickListener listener) {
        super(context, data, layoutId);
        this.itemClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final TeachFragmentBean.TeacherItem item) {
        binding = (AdapterTeachFragmentInnerItemBinding) holder.getBinding();
        binding.icon.setImageResource(item.resourceId);
        binding.titleText.setText(item.tip);
        binding.titleText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        // A zero count hides the badge; otherwise the count is capped at 99 by Math.min. For
        // example, 120 shows "99" and 4 shows "4".
        if (item.unFinishCount == 0) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setText(Math.min(item.unFinishCount, 99) + "");
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        // Each bind captures this item and its position; when itemClickListener is null, taps do
        // nothing.
        binding.container.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }
}
