/*
 * A tree of named nodes: a chapter holds ChildrenBean nodes that nest to any depth and may carry a
 * knowledgeId. The class only reads its fields and has no setters.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A chapter of a subject's textbook; its children are sections down to knowledge points.
 */
public class ChapterBean implements Serializable {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean implements Serializable {
        private String name;
        private String knowledgeId;
        /**
         * Same type as the owner, so the depth is open; nothing here sets an empty list, so code
         * walking the tree should check for null at each level.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
