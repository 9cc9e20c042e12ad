/*
 * Shows each WorkbeanchModel group as a titled row holding a nested four-column grid of its datas,
 * drawn by WorkbenchItemAdapter. This adapter's click listener is handed to the inner adapter, so
 * taps on grid cells reach the same handler.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeanchModel;

import app.databinding.AdapterWorkbenchModelItemBinding;

import java.util.List;

public class WorkbenchGroupAdapter extends BaseRecyclerAdapter<WorkbeanchModel> {

    public AdapterWorkbenchModelItemBinding binding;

    public WorkbenchGroupAdapter(Context context, List<WorkbeanchModel> list, int layoutId, View.OnClickListener clickListener) {
        super(context, list, layoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int i, WorkbeanchModel workbeanchModel) {
        binding = (AdapterWorkbenchModelItemBinding) baseViewHolder.getBinding();
        binding.nameText.setText(workbeanchModel.title);
        // A new layout manager and child adapter are built on every bind, so a recycled row always
        // shows the datas of the model just bound.
        binding.listView.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.listView.setAdapter(new WorkbenchItemAdapter(mContext, workbeanchModel.datas, R.layout.adapter_workbench_item_layout, mOnClickListener));

    }
}
