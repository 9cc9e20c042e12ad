/*
 * Lists a paper's questions by their place in the list and lets the user reorder them by dragging.
 * The drag helper reports each move to onItemMove, which changes the order of the backing list
 * itself. That list is the caller's own, so the caller sees the new order directly.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.ItemDragTouchHelperCallback;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_student.R;

import java.util.Collections;
import java.util.List;

/** The question numbers of a paper in their order; dragging one moves its question in the list. */
public class SortQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragTouchHelperCallback.OnItemMoveListener {
    private final Context context;
    private final int layoutId;
    /**
     * Not final: setDatas swaps in another list and redraws every row.
     */
    private List<Question> datas;

    public SortQuestionAdapter(Context context, List<Question> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    public void setDatas(List<Question> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    /**
     * The label is the row position plus one, not a field of the question, so it shows the current
     * place in the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_index)).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves one item by swapping neighbours step by step, so the others shift by one; e.g.
        // from 1 to 3 on [A,B,C,D] gives [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        // Tells the RecyclerView about the single move, so it animates that row instead of
        // redrawing the whole list.
        notifyItemMoved(fromPosition, toPosition);
    }
}
