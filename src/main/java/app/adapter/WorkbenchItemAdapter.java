/*
 * Shows each WorkbeachBean as a grid cell with its icon resource and title. The container carries
 * the bean as its tag and uses the shared click listener, so the handler reads the tapped entry
 * from the tag. On ink screens the label switches to the ink-screen text color.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;
import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeachBean;

import app.databinding.WorkbenchItemBinding;

import java.util.List;

public class WorkbenchItemAdapter extends BaseRecyclerAdapter<WorkbeachBean> {
    public WorkbenchItemBinding binding;

    public WorkbenchItemAdapter(Context context, List<WorkbeachBean> list, int layoutId, View.OnClickListener clickListener) {
        super(context, list, layoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int i, WorkbeachBean workbeachBean) {
        binding = (WorkbenchItemBinding) baseViewHolder.getBinding();
        binding.icon.setImageResource(workbeachBean.icon);
        binding.text.setText(workbeachBean.title);
        binding.container.setTag(workbeachBean);
        binding.container.setOnClickListener(mOnClickListener);
        // Only the label color changes for ink screens; the icon keeps the resource set above.
        if (ParamsKey.IS_INK_SCREEN) {
            binding.text.setTextColor(mContext.getResources().getColor(R.color.black_msp));
        }
    }
}
