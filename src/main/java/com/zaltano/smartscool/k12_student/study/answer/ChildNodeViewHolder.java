/*
 * Builds the rows for child chapter items in the checkbox tree, with the same inflate, indent and
 * colour rules as the chapter rows. Checkbox changes store the selection in the TreeNode and copy
 * it to any direct children through their checkboxes. A row tap is handed to the listener set with
 * setItemViewClickListener, which gets the view, node and item, and the row is then repainted from
 * whatever selection the node holds after that call.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ChapterBean;

public class ChildNodeViewHolder extends TreeNode.BaseNodeViewHolder<ChapterBean.ChildrenBean> {
    private Context mContext;

    public ChildNodeViewHolder(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public View createNodeView(final TreeNode node, final ChapterBean.ChildrenBean value) {
        View view=View.inflate(mContext, R.layout.list_item_check_box,null);
        final RelativeLayout mItem=(RelativeLayout)view.findViewById(R.id.id_item);
        final TextView mText=(TextView) view.findViewById(R.id.id_item_text);
        final CheckBox mCheckBox=(CheckBox) view.findViewById(R.id.id_item_checkbox);

        mText.setText(value.getName());
        // A fresh view starts unchecked in the default colour, so only a selected node needs
        // painting.
        if(node.isSelected()){
            mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
            mCheckBox.setChecked(node.isSelected());
        }
        // Same indent as the chapter rows: 20 pixels per level past the first, so a level-2 row is
        // shifted 20.
        mText.setPadding((node.getLevel()-1)*20,0,0,0);

        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With no listener set, the tap does nothing, not even a repaint.
               if(mClickListenr!=null){
                   mClickListenr.onClick(v,node,value);
                   // Read after the listener runs, so a selection change made inside it is shown.
                   if(node.isSelected()){
                       mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                       mCheckBox.setChecked(node.isSelected());

                   }else{
                       mText.setTextColor(Color.parseColor("#555555"));
                       mCheckBox.setChecked(node.isSelected());
                   }
               }
            }
        });

        mCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Store first, then colour from the stored state.
                        node.setSelected(isChecked);
                        if(node.isSelected()){
                            mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                        }else{
                            mText.setTextColor(Color.parseColor("#555555"));
                        }

                        // For a non-leaf node each direct child gets the same state and its
                        // checkbox is set, which can cascade through the child's own change
                        // listener.
                        if (!node.isLeaf()){
                            for (int i = 0; i < node.getChildren().size(); i ++) {
                                node.getChildren().get(i).setSelected(node.isSelected());
                                ((CheckBox) node.getChildren().get(i).getViewHolder().getView().findViewById(R.id.id_item_checkbox)).setChecked(isChecked);
                            }
                        }
                    }
                }
        );
        return view;
    }

    public void setChecked(){
    }

    /**
     * Receives row taps; null until setItemViewClickListener is called.
     */
    private OnItemViewClickListener mClickListenr;

    public void setItemViewClickListener(OnItemViewClickListener listener) {
        this.mClickListenr = listener;
    }

    private OnCheckListener mCheckListener;

    public void setCheckListener(OnCheckListener listener) {
        this.mCheckListener = listener;
    }

    /**
     * Callback for row taps, given the tapped view, its tree node and the child item bound to it.
     */
    public interface OnItemViewClickListener {
        public void onClick(View v, TreeNode node, ChapterBean.ChildrenBean value);
    }

    public interface OnCheckListener{
        public void onCheck(View v, TreeNode node, ChapterBean.ChildrenBean value);
    }

}
