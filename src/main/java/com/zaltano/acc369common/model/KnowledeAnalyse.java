package com.zaltano.acc369common.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * A knowledge point's grade analysis, a node of the knowledge tree.
 */
public class KnowledeAnalyse extends BaseObservable implements Serializable {
    public String name;
    public int totalNum;
    public int wrongNum;
    public String rightRateStr;
    public List<KnowledeAnalyse> children;
    public int hierarchy;
    public boolean open;

    /**
     * Sets each node's depth, starting with level for the given list.
     */
    public static void buildHierarchy(List<KnowledeAnalyse> data, int level) {
        if (data == null) return;
        for (KnowledeAnalyse b : data) {
            b.hierarchy = level;
            buildHierarchy(b.children, level + 1);
        }
    }

    public boolean hasChild() {
        return children != null && !children.isEmpty();
    }

    /**
     * The right rate as a fraction (0.9 is 90%); 0 without questions.
     */
    public double getNumberValue() {
        return totalNum == 0 ? 0 : (totalNum - wrongNum) / (double) totalNum;
    }

    @Bindable
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyChange();
    }
}
