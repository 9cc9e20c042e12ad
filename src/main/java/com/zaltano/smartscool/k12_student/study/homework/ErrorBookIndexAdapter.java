/*
 * Binds the error book's number strip. Each cell shows a question's position number, keeps the
 * question as its tag and passes taps to the listener it was given. The cell whose question equals
 * currentQuestion gets the highlighted background. The first item starts as current, and callers
 * change it with setCurrentQuestion and then refresh the list so the backgrounds are redrawn.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterQuestionListItemBinding;

import java.util.List;

public class ErrorBookIndexAdapter extends BaseRecyclerAdapter<Question> {
    Question currentQuestion;
    AdapterQuestionListItemBinding binding;
    public ErrorBookIndexAdapter(Context context, List<Question> mDatas, int layoutId, View.OnClickListener onClickListener) {
        super(context, mDatas, layoutId, onClickListener);
        // Needs a non-empty list, because the first item becomes the initial selection.
        currentQuestion=mDatas.get(0);
    }

    public void setCurrentQuestion(Question current) {
        this.currentQuestion = current;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Question data) {
        binding = (AdapterQuestionListItemBinding) holder.getBinding();
        binding.no.setText(data.position + "");
        // The tag lets the click listener find out which question was tapped.
        binding.no.setTag(data);
        binding.no.setOnClickListener(mOnClickListener);
        // Any rebind of a cell picks its background again, so a stale highlight is cleared after
        // notifyDataSetChanged.
        if (data.equals(currentQuestion)) {
            binding.no.setBackgroundResource(R.drawable.bg_answer_card_right5);
        } else {
            binding.no.setBackgroundResource(R.drawable.bg_answer_card_right6);
        }
    }
}
