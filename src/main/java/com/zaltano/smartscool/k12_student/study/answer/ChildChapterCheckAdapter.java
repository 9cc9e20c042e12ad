/*
 * Builds the row view for a ChapterBean.ChildrenBean node, with the same name, level indent and
 * cascading checkbox as the chapter rows. A tap on the row first goes to an optional
 * OnItemClickListener, which may change the node's selected flag. The row is then re-synced to
 * that flag, and the change also reaches the children if the checkbox state changes. If no click
 * listener is set, tapping the row does nothing; only the checkbox reacts.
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
 * Holds rows for child chapter nodes; each row is wired to the node it was created for.
 */
public class ChildChapterCheckAdapter extends TreeNode.BaseNodeViewHolder<ChapterBean.ChildrenBean> {
    private Context context;
    private OnChildItemListener checkListener;

    public ChildChapterCheckAdapter(Context context) {
        super(context);
        this.context = context;

    }
    private OnItemClickListener clickListener;

    /**
     * Callback for a tap on a row, given the tapped view, its tree node and that node's data.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, TreeNode node, ChapterBean.ChildrenBean value);
    }

    /**
     * The field is read at tap time, not when the row is built, so a listener set after the rows
     * exist still gets every later tap.
     */
    public void setClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }

    public interface OnChildItemListener{
        void onItemClick(View v, TreeNode node, ChapterBean.ChildrenBean value);
    }

    public void setCheckListener(OnChildItemListener checkListener){
        this.checkListener = checkListener;
    }

    /**
     * 设置树中每个节点相关操作(可根据自己需求进行重写)
     */
    @Override
    public View createNodeView(final TreeNode node, ChapterBean.ChildrenBean value) {
        View view;
        view = View.inflate(context, R.layout.list_item_check_box, null);
        final RelativeLayout relativeLayout = view.findViewById(R.id.id_item);
        final TextView textView = view.findViewById(R.id.id_item_text);
        final CheckBox checkBox = view.findViewById(R.id.id_item_checkbox);
        textView.setText(value.getName());
        if (node.isSelected()) {
            textView.setTextColor(context.getResources().getColor(R.color.bar_green));
            checkBox.setChecked(node.isSelected());
        }
        // Indent is 20 px for each level below the first, e.g. 40 px of left padding at level 3.
        textView.setPadding((node.getLevel() - 1) * 20, 0, 0, 0);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the re-sync so any change it makes to the node's
                // selected flag is shown. If the flag now differs from the box, setChecked fires
                // the checkbox listener below, which updates the children too.
                if (clickListener!=null){
                    clickListener.onItemClick(v,node,value);
                    if (node.isSelected()) {
                        textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                        checkBox.setChecked(node.isSelected());
                    } else {
                        textView.setTextColor(Color.parseColor("#555555"));
                        checkBox.setChecked(node.isSelected());

                    }
                }
            }
        });
        /**对checkbox进行点击事件初始化
         */
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set first because the colour branch and the child loop read it back
                // from the node.
                node.setSelected(isChecked);
                if (node.isSelected()) {
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                } else {
                    textView.setTextColor(Color.parseColor("#555555"));
                }
                if (!node.isLeaf()) {
                    // If a child's box already matches, it is flipped and then set back, so its
                    // listener runs twice and ends with the new state. That still carries the
                    // state on to the child's own children.
                    for (int i = 0; i < node.getChildren().size(); i++) {
                        node.getChildren().get(i).setSelected(node.isSelected());
                        CheckBox checkBox1 = (CheckBox) (node.getChildren().get(i)).getViewHolder().getView().findViewById(R.id.id_item_checkbox);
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

    public void reset(){
        
    }
}
