/*
 * Shows a wrong-question knowledge tree as a flat list that expands and collapses in place.
 * buildHierarchy runs over the list at construction and after addAll, and setItemData indents each
 * row by its hierarchy level. Expanding a node inserts its direct children right after it.
 * Collapsing removes every open descendant recursively and tallies them in the shared
 * removedCount, so a single range-removal notice covers them. The positions that toggleNode
 * notifies are correct only when it is given the adapter's own list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;

import app.databinding.ErrorKnowledgeTreeItemBinding;

import util.DensityUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 错题本列表
 */
public class ErrorKnowledgeTreeAdapter extends BaseRecyclerAdapter<ErrorKnowLedgeTreeBean> {

    private ErrorKnowledgeTreeItemBinding binding;
    /**
     * Scratch counter shared by toggleNode and collapseNode; its value means something only right
     * after a collapse.
     */
    private int removedCount = 0;

    // 递归收起节点，移除的子项数量累加到 removedCount，调用前需置0
    private void collapseNode(List<ErrorKnowLedgeTreeBean> dataList, ErrorKnowLedgeTreeBean node) {
        node.setOpen(false);
        // The size is read before the children are removed. For a node with 2 children, one of
        // which is open with 3 children, the recursion adds 3 and then this level adds 2, giving
        // 5.
        int currentChildrenSize = node.children.size();
        Iterator<ErrorKnowLedgeTreeBean> iterator = node.children.iterator();
        while (iterator.hasNext()) {
            ErrorKnowLedgeTreeBean currentNode = iterator.next();
            if (currentNode.hasChild() && currentNode.getOpen()) {
                currentNode.setOpen(false);
                collapseNode(dataList, currentNode);
            }
        }
        removedCount += currentChildrenSize;
        // Children always sit right after their parent, so the removed rows form one contiguous
        // block below the collapsed node.
        dataList.removeAll(node.children);
    }

    public ErrorKnowledgeTreeAdapter(Context context, List<ErrorKnowLedgeTreeBean> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
        ErrorKnowLedgeTreeBean.buildHierarchy(this.mDataList, 0);

    }

    public void addAll(List<ErrorKnowLedgeTreeBean> dataList) {
        if (!CollectionUtil.isEmpty(dataList)) {
            mDataList.addAll(dataList);
            ErrorKnowLedgeTreeBean.buildHierarchy(this.mDataList, 0);
            notifyDataSetChanged();
        }
    }

    /**
     * Toggles each row in order. Opened children land after their parent, so the growing loop
     * reaches them too. A node that is already open is left as it is.
     */
    public void openAllTree() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).getOpen()) {
                toggleNode(mDataList, mDataList.get(i));
            }
        }
    }

    /**
     * Returns false when there is nothing to toggle (a null list, a null node or a leaf);
     * otherwise it flips the node and returns true.
     */
    public boolean toggleNode(List<ErrorKnowLedgeTreeBean> dataList, ErrorKnowLedgeTreeBean node) {
        if (dataList == null || node == null || !node.hasChild()) {
            return false;
        }
        int position = dataList.indexOf(node);
        if (node.getOpen()) {
            removedCount = 0;
            collapseNode(dataList, node);
            // The removed rows start just below the node. The position was read before removal,
            // which stays valid because only rows after the node move.
            notifyItemRangeRemoved(position + 1, removedCount);
        } else {
            node.setOpen(true);
            // Only direct children are inserted; their own subtrees stay hidden until each child
            // is toggled.
            dataList.addAll(position + 1, node.children);
            notifyItemRangeInserted(position + 1, node.children.size());
        }
        return true;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ErrorKnowLedgeTreeBean data) {
        binding = (ErrorKnowledgeTreeItemBinding) holder.getBinding();
        View itemView = holder.itemView;
        itemView.setTag(data);
        // New params are built on every bind because a recycled view may still carry another row's
        // margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int pMarginTB = DensityUtil.dp2px(mContext, 10);
        final int pMarginLR = DensityUtil.dp2px(mContext, 15);
        // Child rows get a 2-pixel top margin and root rows get 10dp, so root rows stand apart as
        // group starts.
        if (data.parent != null) {
            params.setMargins(pMarginLR, 2, pMarginLR, 0);
        } else {
            params.setMargins(pMarginLR, pMarginTB, pMarginLR, 0);
        }
        itemView.setLayoutParams(params);
        // Left padding is in raw pixels, 40 per level plus one level: level 0 gives 40 and level 2
        // gives 120.
        itemView.setPadding((data.hierarchy + 1) * 40, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
        itemView.setBackgroundResource(data.getCornerBackground());
        binding.deleteContainer.setTag(data);
        binding.deleteContainer.setOnClickListener(mOnClickListener);
        binding.setItem(data);
        binding.picture.setTag(data);
        binding.picture.setOnClickListener(mOnClickListener);
    }
}
