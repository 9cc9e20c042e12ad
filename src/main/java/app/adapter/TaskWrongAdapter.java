/*
 * Binds wrong-question record rows with the name, wrong and corrected counts, the question total
 * and the publish time, plus a state badge and loading text driven by tmatrixState. Both the root
 * layout and the thumbnail carry the bean as tag for the shared click listener.
 * TaskWrongDetailAdapter reuses this class's construction but binds its own layout.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;

import app.databinding.ErrorExamListBinding;

import java.util.List;

/**
 * 错题记录  错题本
 */
public class TaskWrongAdapter extends BaseRecyclerAdapter<TaskWrongBean> {


    public TaskWrongAdapter(Context context, List<TaskWrongBean> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int position, TaskWrongBean data) {
        ErrorExamListBinding binding = (ErrorExamListBinding) baseViewHolder.getBinding();
        binding.countText.setText(data.name);
        binding.statusText.setText(data.errorQuestionCount + "");
        binding.durationText.setText(data.emendCount + "");
        binding.rootLayout.setTag(data);
        binding.rootLayout.setOnClickListener(mOnClickListener);
        binding.thumbImage.setTag(data);
        binding.thumbImage.setOnClickListener(mOnClickListener);
        binding.dateText.setText(String.format("（共%s题）", data.questionCount));
        binding.scoreText.setText(String.format("%s下发", data.publishTimeStr));
        // Forced visible on every bind, so a recycled view cannot keep a hidden state.
        binding.scoreText.setVisibility(View.VISIBLE);

        // State 0 shows the loading text and a yellow "铺码中" badge, and state 1 shows a green "已铺码"
        // badge. Any other value, such as 2 or -1, falls to the grey "未铺码" badge with the loading
        // text hidden.
        binding.loadingText.setVisibility(data.tmatrixState != 0 ? View.GONE : View.VISIBLE);
        if(data.tmatrixState == 1){
            binding.titleText.setText("已铺码");
            binding.titleText.setBackgroundResource(R.drawable.bg_state_green);
        }else if(data.tmatrixState == 0){
            binding.titleText.setText("铺码中");
            binding.titleText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_yellow);
        }else{
            binding.titleText.setText("未铺码");
            binding.titleText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_grey);
        }
    }

}
