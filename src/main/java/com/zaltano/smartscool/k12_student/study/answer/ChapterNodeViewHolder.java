/*
 * Builds each chapter row of a checkbox tree: it inflates the checkbox item layout, shows the
 * chapter name, indents the text by tree depth and colours it green while the node is selected.
 * Ticking the checkbox writes the state into the TreeNode and pushes it down to each direct child
 * by setting that child's checkbox, which fires whatever listener the child row registered.
 * Tapping the row itself only repaints the text and checkbox from the node's current selection.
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

public class ChapterNodeViewHolder extends TreeNode.BaseNodeViewHolder<ChapterBean> {
    private Context mContext;
    public ChapterNodeViewHolder(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public View createNodeView(final TreeNode node, ChapterBean value) {
        View view=View.inflate(mContext, R.layout.list_item_check_box,null);
        final RelativeLayout mItem=(RelativeLayout)view.findViewById(R.id.id_item);
        final TextView mText=(TextView) view.findViewById(R.id.id_item_text);
        final CheckBox mCheckBox=(CheckBox) view.findViewById(R.id.id_item_checkbox);

        mText.setText(value.getName());
        // Only the selected case is painted; an unselected row keeps the layout's default colour
        // and an unchecked box.
        if(node.isSelected()){
            mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
            mCheckBox.setChecked(node.isSelected());
        }
        // Indent is 20 pixels per level below the first: level 1 gets 0, level 3 gets 40.
        mText.setPadding((node.getLevel()-1)*20,0,0,0);

        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Repaints from the node state rather than toggling it, so a tap on the row
                    // alone does not change the selection.
                    if(node.isSelected()){
                        mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                        mCheckBox.setChecked(node.isSelected());
                    }else{
                        mText.setTextColor(Color.parseColor("#555555"));
                        mCheckBox.setChecked(node.isSelected());
                    }
            }
        });

        mCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The node is updated first so the colour check below reads the new
                            // state.
                            node.setSelected(isChecked);
                            if(node.isSelected()){
                                mText.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                            }else{
                                mText.setTextColor(Color.parseColor("#555555"));
                            }

                            // Leaf nodes have no children to update.
                            if (!node.isLeaf()){
                                for (int i = 0; i < node.getChildren().size(); i ++) {
                                    // Each child's view must already exist and contain
                                    // id_item_checkbox; setChecked fires the child box's change
                                    // listener only when its state actually changes, which lets a
                                    // tick cascade further down.
                                    node.getChildren().get(i).setSelected(node.isSelected());
                                    ((CheckBox)node.getChildren().get(i).getViewHolder().getView().findViewById(R.id.id_item_checkbox)).setChecked(isChecked);
                                }
                            }
                        }
                    }
        );
        return view;
    }


}
