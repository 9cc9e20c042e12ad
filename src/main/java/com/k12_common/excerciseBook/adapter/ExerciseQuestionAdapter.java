/*
 * Binds each answered question into one row of the given layout, showing its number, its stem
 * rendered from HTML, the student's answer and the right answer. Clicks on three parts of the row
 * all go to the one listener passed in. That listener reads the row's tags to know which question
 * and which position were tapped.
 */
package com.k12_common.excerciseBook.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.BaseRecyclerAdapter;
import com.k12_common.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * The exercise-book questions with the student's answer: number and stem, then my answer against
 * the right one. The stem and the answer rows carry the question (tag_question) and its position
 * (tag_index) to the click listener.
 */
public class ExerciseQuestionAdapter extends BaseRecyclerAdapter<TmtrixTestBookQuestionAnswerBean> {

    public ExerciseQuestionAdapter(Context context, List<TmtrixTestBookQuestionAnswerBean> dataList, int layoutId, View.OnClickListener onClickListener) {
        super(context, dataList, layoutId, onClickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same mLayoutId and viewType is ignored, so the adapter has a
        // single row type.
        return new BaseViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TmtrixTestBookQuestionAnswerBean item) {
        // A null stem renders as empty text, a null answer as the fixed not-answered label, and a
        // null right answer as the bare prefix; questionNo is shown as given.
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_question_no)).setText(item.questionNo);
        ((TextView) itemView.findViewById(R.id.tv_question_content)).setText(Html.fromHtml(item.content == null ? "" : item.content));
        ((TextView) itemView.findViewById(R.id.tv_my_answer)).setText("我的答案：" + (item.answerSet == null ? "未作答" : item.answerSet));
        ((TextView) itemView.findViewById(R.id.tv_right_answer)).setText("正确答案：" + (item.rightAnswer == null ? "" : item.rightAnswer));
        // The row layout must contain all three ids, because setTag is called on each view found
        // without a null check.
        for (int id : new int[]{R.id.ll_question_title, R.id.ll_choice, R.id.ll_child_question_title}) {
            View view = itemView.findViewById(id);
            view.setTag(R.id.tag_question, item);
            // The tags are rewritten on every bind, so a recycled row never keeps the previous
            // item's question or position.
            view.setTag(R.id.tag_index, position);
            view.setOnClickListener(mOnClickListener);
        }
    }
}
