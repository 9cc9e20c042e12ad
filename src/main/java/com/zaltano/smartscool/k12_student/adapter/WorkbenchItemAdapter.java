/*
 * Binds one workbench entry to its icon and title and tags the row with the whole WorkbeachBean,
 * so the shared click listener can tell which entry was tapped. On ink-screen devices the title
 * colour is switched to black_msp.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchItemLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeachBean;

import java.util.List;

public class WorkbenchItemAdapter extends BaseRecyclerAdapter<WorkbeachBean> {
    AdapterWorkbenchItemLayoutBinding mBinding;

    public WorkbenchItemAdapter(Context context, List<WorkbeachBean> beans, int layout, View.OnClickListener onClickListener) {
        super(context, beans, layout, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, WorkbeachBean workbeachBean) {
        mBinding = (AdapterWorkbenchItemLayoutBinding) holder.getBinding();
        // icon is used as a drawable resource id.
        mBinding.ivIcon.setImageResource(workbeachBean.icon);
        mBinding.tip.setText(workbeachBean.title);
        mBinding.llItem.setTag(workbeachBean);
        mBinding.llItem.setOnClickListener(mOnClickListener);
        // Colour is set only when IS_INK_SCREEN is true; otherwise the layout's colour stays.
        if (ParamsKey.IS_INK_SCREEN) {
            mBinding.tip.setTextColor(mContext.getResources().getColor(R.color.black_msp));
        }
    }
}
