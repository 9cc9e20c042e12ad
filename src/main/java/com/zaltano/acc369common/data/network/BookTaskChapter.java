package com.zaltano.acc369common.data.network;

import java.io.Serializable;
import java.util.List;

/**
 * A chapter of an exercise book, a node of the chapter tree.
 */
public class BookTaskChapter implements Serializable {
    public String tmatrixTestBookChapterId;
    public String tmatrixTestBookId;
    public String chapterName;
    public String rootParentId;
    public long errorAnswerNum;
    public List<BookTaskChapter> children;
    public int level;
    public boolean open;
    public transient BookTaskChapter parent;

    /**
     * Sets each node's level and parent, starting with level for the given list.
     */
    public static void buildHierarchy(List<BookTaskChapter> data, int level) {
        buildHierarchy(data, level, null);
    }

    private static void buildHierarchy(List<BookTaskChapter> data, int level, BookTaskChapter parent) {
        if (data == null) return;
        for (BookTaskChapter b : data) {
            b.level = level;
            b.parent = parent;
            buildHierarchy(b.children, level + 1, b);
        }
    }

    public boolean hasChild() {
        return children != null && !children.isEmpty();
    }

    /**
     * The top chapter this one lies under (itself for a top chapter).
     */
    public BookTaskChapter getRootParent() {
        BookTaskChapter node = this;
        while (node.parent != null) node = node.parent;
        return node;
    }
}
