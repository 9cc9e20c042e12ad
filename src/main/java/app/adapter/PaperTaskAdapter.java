/*
 * Binds paper task rows by filling texts from MyPaperTask, tagging the clickable views for the
 * shared listener, and colouring an answered or unanswered label from finishState.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;

import app.databinding.AdapterMypaperTaskListLayoutBinding;
import com.zaltano.smartscool.k12_student.R;

import java.util.List;

/**
 * 试卷列表 adapter
 */
public class PaperTaskAdapter extends BaseRecyclerAdapter<MyPaperTask> {

    /**
     * Holds the binding of the row bound most recently; each setItemData call overwrites it.
     */
    public AdapterMypaperTaskListLayoutBinding binding;


    public PaperTaskAdapter(Context context, List<MyPaperTask> paperList, int layoutId, View.OnClickListener listener) {
        super(context, paperList, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, MyPaperTask paperInfo) {

        binding = (AdapterMypaperTaskListLayoutBinding) holder.getBinding();
        binding.countText.setText(paperInfo.getErrorAnswerNumStr());
        binding.scoreText.setText(paperInfo.getQuestionNumStr());
        binding.dateText.setText(paperInfo.paperName);
        binding.statusText.setText(paperInfo.getScoreRateStr());

        // The tags are keyed by resource id, so the listener can read both the adapter position
        // and the paper. The icon and the container carry the same pair, so either click yields
        // the same data.
        binding.iconImage.setTag(R.id.tag_index, position);
        binding.iconImage.setTag(R.id.tag_question, paperInfo);
        binding.iconImage.setOnClickListener(mOnClickListener);
        binding.containerLayout.setTag(R.id.tag_index, position);
        binding.containerLayout.setTag(R.id.tag_question, paperInfo);
        binding.containerLayout.setOnClickListener(mOnClickListener);

        // 设置已做 未做
        if ("u".equals(paperInfo.finishState)) {
            // Only finishState "u" counts as unanswered (red); null or any other value shows 已作答
            // in green.
            binding.titleText.setText("未作答");
            binding.titleText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.red));
        } else {
            binding.titleText.setText("已作答");
            binding.titleText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.green));
        }

    }

}
