/*
 * Binds assignment rows that show the name, subject, wrong-answer count and completion rate, with
 * the job as the row's tag for the shared click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.JobItemBinding;

import java.util.List;

public class JobAdapter extends BaseRecyclerAdapter<Job> {


    public JobAdapter(Context context, List<Job> list, int layoutId, View.OnClickListener listener){
        super(context, list, layoutId, listener);

    }


    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int position, Job data){
        JobItemBinding binding = (JobItemBinding) baseViewHolder.getBinding();

        binding.nameText.setText(data.name);
        // Both labels format with %s, so whatever String.valueOf yields is shown, including "null"
        // for a null field.
        binding.errorCountText.setText(String.format("错题数：%s", data.errorAnswerNum));
        binding.finishRateText.setText(String.format("完成度：%s", data.finishRateStr));
        binding.itemLayout.setTag(data);
        binding.subjectText.setText(data.subjectName);
        binding.itemLayout.setOnClickListener(mOnClickListener);
    }

}
