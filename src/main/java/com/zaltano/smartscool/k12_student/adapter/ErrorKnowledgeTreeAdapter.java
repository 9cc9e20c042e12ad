/*
 * Shows a knowledge-point tree of wrong questions as a flat list whose rows are the open part of
 * the tree. Expanding inserts a node's children right after it; collapsing removes all its visible
 * descendants, counting them in the size field for the removal notice. Indentation comes from each
 * node's hierarchy level, and the tag icon and right-hand view pass the node to the shared click
 * listener.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.databinding.AdapterErrorKnowledgeTreeItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.belbevia.imageeditlibrary.utils.DensityUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Description: 错题知识树
 */
public class ErrorKnowledgeTreeAdapter extends BaseRecyclerAdapter<ErrorKnowLedgeTreeBean> {

    /**
     * Running count of rows removed by one collapse; reset before each collapse and summed by
     * removeAllChildren.
     */
    private int size = 0;
    private AdapterErrorKnowledgeTreeItemBinding mBinding;
    public ErrorKnowledgeTreeAdapter(Context context, List<ErrorKnowLedgeTreeBean> dataList, int layout, View.OnClickListener clickListener) {
        super(context, dataList, layout, clickListener);
        // Hierarchy is built from level 0 before any row is bound, since indentation reads it.
        ErrorKnowLedgeTreeBean.buildHierarchy(mDataList,0);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ErrorKnowLedgeTreeBean item) {
        mBinding = (AdapterErrorKnowledgeTreeItemBinding) holder.getBinding();
        View itemView = holder.itemView;
        itemView.setTag(item);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        int topMangin = DensityUtil.dip2px(mContext,10);
        int marginLeft = DensityUtil.dip2px(mContext,15);
        // Nodes with a parent sit 2 px below the previous row; roots get a top margin of
        // dip2px(10) to set groups apart.
        if (item.parent != null)
            lp.setMargins(marginLeft,2,marginLeft,0);
        else {
            lp.setMargins(marginLeft,topMangin,marginLeft,0);
        }
        itemView.setLayoutParams(lp);
        // Left padding is 40 px per level plus one, so level 0 gets 40 and level 2 gets 120.
        itemView.setPadding(40 * (item.hierarchy + 1),itemView.getPaddingTop(),itemView.getPaddingRight(),itemView.getPaddingBottom());
        itemView.setBackgroundResource(item.getCornerBackground());
        mBinding.rightItemView.setTag(item);
        mBinding.rightItemView.setOnClickListener(mOnClickListener);
        mBinding.setInfoBean(item);
        mBinding.ivTag.setTag(item);
        mBinding.ivTag.setOnClickListener(mOnClickListener);
    }

    public void openAllTree(){
        // the list grows while opening, so nested children are opened too
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).getOpen())
                dispatchClick(mDataList,mDataList.get(i));
        }
    }


    public boolean dispatchClick(List<ErrorKnowLedgeTreeBean> allData,ErrorKnowLedgeTreeBean item){
        if(allData == null || item == null)
            return false;
        if (!item.hasChild())
            return false;

        int pos = allData.indexOf(item);
        if (item.getOpen()) {
            // A node with 3 children, one of them open with 2 children, removes 5 rows starting
            // just below the node.
            size = 0;
            removeAllChildren(allData,item);
            notifyItemRangeRemoved(pos+1,size);
        } else {
            // Only direct children are added; their own children stay hidden until expanded.
            item.setOpen(true);
            allData.addAll(pos+1,item.children);
            notifyItemRangeInserted(pos+1,item.children.size());
        }
        return true;
    }

    public void addAll(List<ErrorKnowLedgeTreeBean> list){
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        mDataList.addAll(list);
        // Levels are rebuilt over the whole list, then every row is refreshed.
        ErrorKnowLedgeTreeBean.buildHierarchy(mDataList,0);
        notifyDataSetChanged();
    }

    private void removeAllChildren(List<ErrorKnowLedgeTreeBean> allData,ErrorKnowLedgeTreeBean item){
        item.setOpen(false);
        int listSize = item.children.size();
        Iterator<ErrorKnowLedgeTreeBean> itemIterator = item.children.iterator();
        while (itemIterator.hasNext()){
            ErrorKnowLedgeTreeBean itemChild = itemIterator.next();
            // Open descendants are removed depth first, before this node's children leave allData.
            if (itemChild.hasChild() && itemChild.getOpen()) {
                itemChild.setOpen(false);
                this.removeAllChildren(allData,itemChild);
            }
        }
        size+=listSize;
        // removeAll drops each list entry equal to a child.
        allData.removeAll(item.children);
    }
}
