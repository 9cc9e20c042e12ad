/*
 * Builds the row view for a ChapterBean node in a tree view: the node's name, indented by tree
 * level, and a checkbox that mirrors the node's selected flag. Checking or unchecking the box
 * writes the new state to the node, recolours the text and pushes the same state into every direct
 * child's node and checkbox. When a child's row has a checkbox listener like this one, the change
 * keeps spreading down the subtree level by level. Each child must already have a built view,
 * because the loop looks up the child's checkbox through its view holder.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ChapterBean;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Holds rows for top-level chapter nodes; the stored context is used to inflate the row layout and
 * to resolve colour resources.
 */
public class ChapterCheckAdapter extends TreeNode.BaseNodeViewHolder<ChapterBean> {
    private Context context;

    public ChapterCheckAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置树中每个节点相关操作(可根据自己需求进行重写)
     */
    @Override
    public View createNodeView(final TreeNode node, ChapterBean value) {
        View view;
        view = View.inflate(context, R.layout.list_item_check_box, null);

        final RelativeLayout relativeLayout = view.findViewById(R.id.id_item);
        final TextView textView = view.findViewById(R.id.id_item_text);
        final CheckBox checkBox = view.findViewById(R.id.id_item_checkbox);
        textView.setText(value.getName());
        // Only selected nodes are styled here, so unselected rows keep the layout's default colour
        // and an unchecked box. The box is set before its listener is attached, so building a row
        // never starts a cascade.
        if (node.isSelected()) {
            textView.setTextColor(context.getResources().getColor(R.color.bar_green));
            checkBox.setChecked(node.isSelected());
        }
        // Indent is 20 px for each level below the first: a level-3 node gets (3 - 1) * 20 = 40 px
        // of left padding, and a level-1 node gets none.
        textView.setPadding((node.getLevel() - 1) * 20, 0, 0, 0);

        // A tap on the row does not toggle selection; it only brings the text colour and checkbox
        // back in line with the node's current flag.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (node.isSelected()) {
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                    checkBox.setChecked(node.isSelected());
                } else {
                    textView.setTextColor(Color.parseColor("#555555"));
                    checkBox.setChecked(node.isSelected());
                }
            }
        });

        /**对checkbox进行点击事件初始化
         */
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The node's flag is updated first so that the colour choice and the child loop
                // below both read the new state.
                node.setSelected(isChecked);
                if (node.isSelected()) {
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                } else {
                    textView.setTextColor(Color.parseColor("#555555"));
                }
                if (!node.isLeaf()) {
                    for (int i = 0; i < node.getChildren().size(); i++) {
                        // The child's flag is set directly, so it is right even before its
                        // checkbox listener runs and sets it again to the same value.
                        node.getChildren().get(i).setSelected(node.isSelected());
                        CheckBox checkBox1 = (CheckBox) (node.getChildren().get(i)).getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                        // When this changes a child's checkbox, that child's own listener fires,
                        // so the cascade continues down to deeper levels. A box already in the
                        // target state is flipped first so that its listener still fires.
                        if (checkBox1.isChecked() == isChecked) {
                            checkBox1.setChecked(!isChecked);
                        }
                        checkBox1.setChecked(isChecked);
                    }
                }
            }
        });
        return view;
    }
}
