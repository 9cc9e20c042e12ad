/*
 * Lists subjects as text cells and highlights those whose selected flag is set. Tapping a cell
 * clears the selected flag on every item, then passes the view, tagged with its SubjectClassBean,
 * to the optional listener. The adapter itself never marks the tapped item as selected and never
 * refreshes the rows.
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

public class SubjectListAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
    /**
     * Overwritten on every bind and only valid inside setItemData.
     */
    AdapterClassListItemLayoutBinding binding;
    View.OnClickListener onClickListener;
    SubjectClassBean subjectClassBean;
    /**
     * With this constructor the listener stays null, so a tap only clears the selection.
     */
    public SubjectListAdapter(Context context, List<SubjectClassBean> list, int layoutId) {
        super(context, list, layoutId);
    }
    public SubjectListAdapter(Context context, List<SubjectClassBean> list, int layoutId, View.OnClickListener onClickListener) {
        super(context, list, layoutId);
        this.onClickListener=onClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, SubjectClassBean item) {

        binding= (AdapterClassListItemLayoutBinding) holder.getBinding();
        binding.text.setText(item.getSubjectName());
        // The tag lets the listener read the tapped subject from the view it receives.
        binding.text.setTag(item);
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mDataList.size(); i++) {
                    mDataList.get(i).setSelected(false);
                }
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        // Both branches set colors because rows are recycled; without the white branch, a reused
        // row would keep the green highlight.
        if (item.isSelected()){
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        else {
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.black));

        }
    }
}
