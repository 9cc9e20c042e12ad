package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.ItemDragTouchHelperCallback;
<<<<<<< HEAD
<<<<<<< HEAD
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_student.R;
=======
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
>>>>>>> paper
=======
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_student.R;
>>>>>>> bind-a

import java.util.Collections;
import java.util.List;

<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
/** The question numbers of a paper in their order; dragging one moves its question in the list. */
public class SortQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragTouchHelperCallback.OnItemMoveListener {
    private final Context context;
    private final int layoutId;
    private List<Question> datas;

    public SortQuestionAdapter(Context context, List<Question> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    public void setDatas(List<Question> datas) {
        this.datas = datas;
<<<<<<< HEAD
=======
/**
 * The questions of a paper by number, to be dragged into a new order; a drag moves the question
 * in the list itself.
 */
public class SortQuestionAdapter extends RecyclerView.Adapter<SortQuestionAdapter.Holder> implements ItemDragTouchHelperCallback.OnItemMoveListener {
    private final Context context;
    private final int layoutId;
    private List<Question> questions;

    public SortQuestionAdapter(Context context, List<Question> questions, int layoutId) {
        this.context = context;
        this.questions = questions;
        this.layoutId = layoutId;
    }

    public void setDatas(List<Question> questions) {
        this.questions = questions;
>>>>>>> paper
=======
>>>>>>> bind-a
        notifyDataSetChanged();
    }

    @NonNull
    @Override
<<<<<<< HEAD
<<<<<<< HEAD
=======
>>>>>>> bind-a
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_index)).setText(String.valueOf(position + 1));
<<<<<<< HEAD
=======
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.number.setText(String.valueOf(position + 1));
>>>>>>> paper
=======
>>>>>>> bind-a
    }

    @Override
    public int getItemCount() {
<<<<<<< HEAD
<<<<<<< HEAD
        return datas == null ? 0 : datas.size();
=======
        return questions == null ? 0 : questions.size();
>>>>>>> paper
=======
        return datas == null ? 0 : datas.size();
>>>>>>> bind-a
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
<<<<<<< HEAD
<<<<<<< HEAD
        Collections.swap(datas, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
=======
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(questions, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(questions, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView number;

        Holder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_order_no);
        }
    }
>>>>>>> paper
=======
        Collections.swap(datas, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
>>>>>>> bind-a
}
