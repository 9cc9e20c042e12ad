/*
 * Shows a knowledge-point tree as a flat, expandable list. The constructor passes the list and a
 * starting level of 0 to KnowledeAnalyse.buildHierarchy. setItemData then indents each row by its
 * hierarchy value and shows a mastery label and an open or closed arrow. toggleNode expands a node
 * by inserting its children right after it. It collapses a node by removing its children and
 * recursively closing any open descendants first. removedCount is shared between toggleNode and
 * collapseNode to total the removed rows for a single notification. Notified positions are indices
 * in the list passed to toggleNode, so that list must be the adapter's own data list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.GradeAnalyseItemBinding;

import java.util.List;

public class KnowledgeTreeAdapter extends BaseRecyclerAdapter<KnowledeAnalyse> {

    /**
     * This is reassigned on every bind, so it refers to the row bound most recently.
     */
    public GradeAnalyseItemBinding itemBinding;

    public KnowledgeTreeAdapter(Context pContext, List<KnowledeAnalyse> pDataList, int pLayoutId, View.OnClickListener pOnClickListener) {
        super(pContext, pDataList, pLayoutId, pOnClickListener);
        int currentLevel = 0;
        KnowledeAnalyse.buildHierarchy(pDataList, currentLevel);
    }
    /**
     * 展开所有节点
     */
    public void openAllTree(){
        // The size is re-read on each pass, so children inserted after a node are visited and
        // opened too. A node that is already open is skipped, because toggleNode flips
        // state.
        for (int i=0;i<mDataList.size();i++)
            if (!mDataList.get(i).getOpen())
                toggleNode(mDataList,mDataList.get(i));
    }
    /**
     * toggleNode resets this to 0 before each collapse, and each collapseNode call in the
     * recursion adds to it. For example, a node with 3 children, one of them open with 2 children,
     * totals 5.
     */
    private int removedCount = 0;

    /**
     * 折叠所有子节点
     */
    private void collapseNode(List<KnowledeAnalyse> data, KnowledeAnalyse pNode) {
        // Descendants are closed and removed before this node's own children, so deeper rows are
        // gone before removeAll runs here.
        pNode.setOpen(false);
        int removeCount = pNode.children.size();//需要删除元素的个数
        for (KnowledeAnalyse knowledeAnalyse : pNode.children) {
            if (knowledeAnalyse.hasChild()&&knowledeAnalyse.getOpen()){
                knowledeAnalyse.setOpen(false);
                collapseNode(data,knowledeAnalyse);
            }
        }
        removedCount += removeCount;
        data.removeAll(pNode.children);
    }

    /**
     * 切换节点折叠与展开
     */
    public boolean toggleNode(List<KnowledeAnalyse> pData, KnowledeAnalyse pNode) {
        if (pData == null || pNode == null) {
            return false;
        }
        if (!pNode.hasChild()) {
            return false;
        }
        // The index is taken before the list changes, so inserted and removed rows start at
        // position + 1.
        int position = pData.indexOf(pNode);
        if (pNode.getOpen()) {
            removedCount = 0;
            collapseNode(pData, pNode);
            // One range notification covers every row removed across the recursive collapse.
            notifyItemRangeRemoved(position + 1, removedCount);
        } else {
            pNode.setOpen(true);
            pData.addAll(position + 1, pNode.children);
            // Only direct children are inserted, and each starts closed until it is toggled.
            notifyItemRangeInserted(position + 1, pNode.children.size());
        }
        return true;
    }
    @Override
    public void setItemData(BaseViewHolder pHolder, int pPosition, KnowledeAnalyse pData) {
        View itemView = pHolder.itemView;
        // 设置Item缩进
        itemView.setPadding(
                pData.hierarchy * 60,
                itemView.getPaddingTop(),
                itemView.getPaddingRight(),
                itemView.getPaddingBottom()
        );
        itemBinding= (GradeAnalyseItemBinding) pHolder.getBinding();
        itemBinding.knowledge.setText(pData.name);
        itemBinding.questionCount.setText(""+pData.totalNum);
        itemBinding.scoreRate.setText(pData.rightRateStr);
        itemBinding.root.setTag(pData);
        itemBinding.root.setOnClickListener(mOnClickListener);
        // The threshold includes 0.9 itself: 0.9 reads as 掌握, while 0.85 reads as 未掌握.
        itemBinding.state.setText(pData.getNumberValue()>=0.9?"掌握":"未掌握");
        // 判断是否有子节点，若无，则不用显示箭头
        // 判断是展开还是收缩状态，控制箭头展示效果
        itemBinding.arrow.setVisibility(pData.hasChild() ? View.VISIBLE : View.GONE);
        itemBinding.arrow.setImageResource(pData.getOpen() ? BuildConfigProxy.getIconArrowUp() : BuildConfigProxy.getIconArrowDown());
    }

}
