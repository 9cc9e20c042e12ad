/*
 * Keeps TaskWrongAdapter's construction and click wiring but replaces its binding entirely,
 * filling a classroom-item layout. The row shows the name with ASCII parentheses, the counts, the
 * question total, the publisher with the publish time, and the same three-way state badge. The
 * parent's setItemData is never called, so the layout id passed in must inflate
 * ErrorClassroomItemBinding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;

import app.databinding.ErrorClassroomItemBinding;

import java.util.List;

public class TaskWrongDetailAdapter extends TaskWrongAdapter{


    public TaskWrongDetailAdapter(Context context, List<TaskWrongBean> list, int layoutId, View.OnClickListener listener){
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int position, TaskWrongBean data){
        // Throws ClassCastException if the holder was built from any other layout.
        ErrorClassroomItemBinding binding = (ErrorClassroomItemBinding) baseViewHolder.getBinding();
        // Full-width parentheses become ASCII ones, so "（一）" turns into "(一)".
        binding.reasonText.setText(data.getName().replaceAll("（","(").replaceAll("）",")"));
        binding.tagText.setText(data.errorQuestionCount + "");
        binding.actionText.setText(data.emendCount + "");
        binding.container.setTag(data);
        binding.container.setOnClickListener(mOnClickListener);
        binding.iconImage.setTag(data);
        binding.iconImage.setOnClickListener(mOnClickListener);
        binding.countText.setText(String.format(" (共%s题)", data.questionCount));
        // Joins publisher and time with a space: publisher "P" and time "T" give "P T".
        binding.titleText.setText(String.format("%s %s", data.publisher, data.publishTimeStr));
        binding.timeText.setText(String.format("%s下发", data.publishTimeStr));
        binding.timeText.setVisibility(View.VISIBLE);

        // Same mapping as the parent: state 0 shows loading text and a yellow badge, state 1 a
        // green badge, and any other value a grey badge.
        binding.loadingText.setVisibility(data.tmatrixState != 0 ? View.GONE : View.VISIBLE);
        if(data.tmatrixState == 1){
            binding.contentText.setText("已铺码");
            binding.contentText.setBackgroundResource(R.drawable.bg_state_green);
        }else if(data.tmatrixState == 0){
            binding.contentText.setText("铺码中");
            binding.contentText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_yellow);
        }else{
            binding.contentText.setText("未铺码");
            binding.contentText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_grey);
        }
    }

}
