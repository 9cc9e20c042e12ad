/*
 * Models a node of the error-question knowledge tree and is observable for data binding, so a
 * change to the open state can refresh bound views. After the list is loaded, buildHierarchy walks
 * it once to fill in each node's depth, parent link, last-sibling flag and full path name. The
 * corner background and the path depend on those fields, so it must run before they are read.
 * Count getters return text for binding, and setOpen notifies bound views of the open property.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 错题知识点 树形
 */
public class ErrorKnowLedgeTreeBean extends BaseObservable implements Serializable {
    public String knowledgeId;
    public String name;
    public String totalName = "";
    public String parentId;
    public String subjectId;//所属科目Id
    public int errorTotal;
    public int unEmendCount;
    public int emendedCount;
    public int hierarchy;  // 默认0
    public String type;
    public List<ErrorKnowLedgeTreeBean> children;
    public String avgRateStr;
    /**
     * Only ever set to true, by buildHierarchyAndParent, for the final node in each sibling list.
     */
    public boolean isLastElement;
    /**
     * Set by buildHierarchyAndParent; together with children it makes the tree doubly linked, so
     * Java serialization of one node writes the whole connected tree.
     */
    public ErrorKnowLedgeTreeBean parent;
    public boolean open;
    public int no;//排序
    public String studySection;
    public String state;


    /**
     * 数据拼接
     *
     * @param data      集合
     * @param hierarchy 需要传0
     */
    public static void buildHierarchy(List<ErrorKnowLedgeTreeBean> data, int hierarchy) {
        buildHierarchyAndParent(data, hierarchy, null);
    }

    /**
     * 数据拼接
     *
     * @param data      集合
     * @param hierarchy 当前层级
     * @param parent    父节点
     */
    public static void buildHierarchyAndParent(List<ErrorKnowLedgeTreeBean> data, int hierarchy, ErrorKnowLedgeTreeBean parent) {
        // A null or empty list ends the recursion.
        if (CollectionUtil.isEmpty(data)) return;

        for (int i = 0; i < data.size(); i++) {
            ErrorKnowLedgeTreeBean b = data.get(i);
            if (i == data.size() - 1) {
                b.isLastElement = true;
            }
            b.hierarchy = hierarchy;
            b.parent = parent;
            if (parent != null) {
                // Builds the path name: a root A with child B and grandchild C gives "A > B > C".
                // This relies on the parent's totalName being set first, which holds because each
                // node is filled in before the recursion descends into its children.
                b.totalName = parent.totalName + " > " + b.name;
            } else {
                b.totalName = b.name;
            }
            if (b.hasChild()) {
                // Depth-first recursion: the children get this depth plus one and this node as
                // their parent.
                buildHierarchyAndParent(b.children, hierarchy + 1, b);
            }
        }
    }


    public void addChildren(LinkedList<ErrorKnowLedgeTreeBean> children) {
        // Replaces the contents of the existing list in place, so the children field must already
        // be non-null.
        this.children.clear();
        this.children.addAll(children);
    }

    public boolean hasChild() {
        return !CollectionUtil.isEmpty(this.children);
    }

    /**
     * Collects this node's id followed by its descendants' ids in depth-first pre-order; for
     * example, root R with children X (which has child Y) and Z gives R, X, Y, Z.
     */
    public List<String> getAllKnoledgeIds() {
        List<String> list = new ArrayList<>();
        list.add(knowledgeId);
        if (hasChild()) {
            for (ErrorKnowLedgeTreeBean b : children) {
                list.addAll(b.getAllKnoledgeIds());
            }
        }
        return list;
    }

    /**
     * Only a collapsed root row takes the fully rounded look.
     */
    public boolean isNeedCorner() {
        return parent == null && !open;
    }

    /**
     * A root uses a half-corner shape when open, so its expanded children continue below it, and
     * the full shape when closed. A non-root row is square unless it is the last sibling and
     * collapsed, in which case it gets a second half-corner shape.
     */
    public int getCornerBackground() {
        if (parent == null) {
            if (open) {
                return R.drawable.error_book_shape_half_corner;
            } else {
                return R.drawable.error_book_shape;
            }
        } else {
            if (isLastElement) {
                if (open) {
                    return R.drawable.error_book_shape_no_corner;
                } else {
                    return R.drawable.error_book_shape_half_corner2;
                }
            } else {
                return R.drawable.error_book_shape_no_corner;
            }

        }

    }

    public String getAvgRateStr() {
        // Shows " - " when no rate text is present.
        if (TextUtils.isEmpty(avgRateStr)) return " - ";
        return "" + avgRateStr;
    }

    public String getErrorTotal() {
        return "" + this.errorTotal;
    }

    /**
     * 已订正错题数
     */
    public String getEmendedCount() {
        return "" + this.emendedCount;
    }

    public String getUnEmendCount() {
        return "" + this.unEmendCount;
    }

    @Bindable
    public boolean getOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // Setting open through this method, rather than writing the field directly, is what
        // triggers the binding update.
        notifyPropertyChanged(52);
    }


}
