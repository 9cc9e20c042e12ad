/*
 * Describes a subject taught to a class: ids, name and number, plus a selected flag the UI toggles
 * when a subject is picked.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * A subject the student's class studies.
 */
public class SubjectClassBean implements Serializable {
    private String subjectId;
    private String subjectName;
    private String subjectNo;
    private String classId;
    /**
     * Only subjectId, subjectName and selected have setters; subjectNo and classId are set only
     * when the object is filled from data.
     */
    private boolean selected;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectNo() {
        return subjectNo;
    }

    public String getClassId() {
        return classId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
