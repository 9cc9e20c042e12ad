/*
 * Renders subject names as selectable items, drawn green on white text when the bean is selected
 * and white on black otherwise. A tap clears the selected flag of every item, then hands the
 * tapped view to clickListener. The tapped bean can be read from the view's tag, so the listener
 * is left to mark the new selection and refresh the list.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBinding;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;

import java.util.List;

public class SubjectClassAdapter extends BaseRecyclerAdapter<SubjectClassBean> {

    public AdapterClassListItemLayoutBinding binding;
    public View.OnClickListener clickListener;

    public SubjectClassBean selectedBean;

    public SubjectClassAdapter(Context context, List<SubjectClassBean> mDataList, int layoutResId) {
        super(context, mDataList, layoutResId);
    }

    public SubjectClassAdapter(Context context, List<SubjectClassBean> mDataList, int layoutResId,View.OnClickListener clickListener) {
        super(context, mDataList, layoutResId);
        this.clickListener = clickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, SubjectClassBean bean) {
        binding = (AdapterClassListItemLayoutBinding) holder.getBinding();
        binding.text.setText(bean.getSubjectName());
        // The bean is stored as the view's tag so the shared clickListener can find which subject
        // was tapped.
        binding.text.setTag(bean);
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the listener runs, and nothing here redraws the
                // rows. clickListener must be non-null, and the three-argument constructor leaves
                // it unset.
                for (int i = 0; i < getItems(SubjectClassAdapter.this).size(); i++) {
                    getItemsForClick(SubjectClassAdapter.this).get(i).setSelected(false);
                }
                clickListener.onClick(v);
            }
        });

        // Colours follow isSelected at bind time, so a flag change shows only after the row is
        // bound again.
        if (bean.isSelected()) {
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }


    /**
     * Returns the adapter's own backing list, so changes made through it change the adapter's
     * data.
     */
    public static List<SubjectClassBean> getItems(SubjectClassAdapter adapter) {
        return adapter.mDataList;
    }

    public static List<SubjectClassBean> getItemsForClick(SubjectClassAdapter adapter) {
        return adapter.mDataList;
    }
}
