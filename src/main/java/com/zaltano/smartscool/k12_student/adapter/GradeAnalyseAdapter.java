/*
 * Shows a knowledge-point tree as a flat, expandable list. The constructor passes the rows to
 * KnowledeAnalyse.buildHierarchy with level 0, and setItemData indents each row by its hierarchy
 * value. dispatchClick expands or collapses a node by splicing its children into the same
 * mDataList that backs the adapter. The size field is scratch state shared by dispatchClick and
 * the recursive removeAllChildren, and it is reset before each collapse.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.databinding.AdapterGradeAnalyseItemBinding;

import java.util.List;

public class GradeAnalyseAdapter extends BaseRecyclerAdapter<KnowledeAnalyse> {
    /**
     * Reassigned on every bind, so it only refers to the most recently bound row.
     */
    AdapterGradeAnalyseItemBinding binding;
    private int size = 0;

    public GradeAnalyseAdapter(Context context, List<KnowledeAnalyse> mDataList, int layoutId, View.OnClickListener mOnClickListener) {
        super(context, mDataList, layoutId, mOnClickListener);
        KnowledeAnalyse.buildHierarchy(mDataList,0);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, KnowledeAnalyse analyse) {
        // Left padding grows by 60 px per level, so hierarchy 2 gives 120 px; top, right and
        // bottom padding keep their layout values.
        holder.itemView.setPadding(10*6 * (analyse.hierarchy), holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        binding = (AdapterGradeAnalyseItemBinding) holder.getBinding();
        binding.tvKnowlege.setText(analyse.name);
        binding.tvQuestionCount.setText(analyse.totalNum+"");
        binding.tvScoreRate.setText(analyse.rightRateStr);
        binding.rlContent.setTag(analyse);
        binding.rlContent.setOnClickListener(mOnClickListener);
        // A numeric value of 0.9 or more selects the first label, and anything lower selects the
        // second.
        binding.tvState.setText(analyse.getNumberValue() >= 0.9 ? "掌握" : "未掌握");
        binding.ivArrow.setVisibility(analyse.hasChild() ? View.VISIBLE : View.GONE);
        binding.ivArrow.setImageResource(analyse.getOpen() ? BuildConfigProxy.getIconArrowUp() : BuildConfigProxy.getIconArrowDown());
    }


    /**
     * The loop bound is read again on every pass, so children inserted right after index i are
     * visited in turn. Only closed nodes are toggled, so a node that is already open stays open.
     */
    public void openAllTree() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).getOpen()) {
                dispatchClick(mDataList, mDataList.get(i));
            }
        }
    }

    /**
     * Returns false and changes nothing for a null list, a null node or a node without children;
     * otherwise it toggles the node and returns true. Opening inserts only the direct children
     * right after the node, while closing removes every visible descendant.
     */
    public boolean dispatchClick(List<KnowledeAnalyse> list, KnowledeAnalyse info) {
        if (list == null || info == null || !info.hasChild()) {
            return false;
        }
        int olderPosition = list.indexOf(info);
        if (info.getOpen()) { // If it's already open, close and delete all its subtrees
            size = 0;
            removeAllChildren(list, info);
            // size now counts all removed rows. For example, a node with 3 children, one of them
            // open with 2 children, removes 2 + 3 = 5 rows starting at olderPosition + 1.
            notifyItemRangeRemoved(olderPosition + 1, size);
        } else { // If closed, open it and display its first-level child nodes
            info.setOpen(true);
            list.addAll(olderPosition + 1, info.children);
            notifyItemRangeInserted(olderPosition + 1, info.children.size());
        }
        return true;
    }

    /**
     * Closes info and, depth first, every open descendant, so deeper rows leave the list before
     * their parents and the count adds up across levels.
     */
    private void removeAllChildren(List<KnowledeAnalyse> list, KnowledeAnalyse info) {
        info.setOpen(false);
        int startSize = info.children.size();
        for (KnowledeAnalyse child : info.children) {
            if (child.hasChild() && child.getOpen()) {
                child.setOpen(false);
                removeAllChildren(list, child);

            }
        }
        // Only direct children are counted here; the recursive calls above have already added
        // their own.
        size += startSize;
        list.removeAll(info.children);
    }
}
