package com.zaltano.smartscool.k12_student.entity.bean;

/**
 * An entry of the workbench grid: its id, title and icon.
 */
public class WorkbeachBean {
    public int id;
    public String title;
    public int icon;

    public WorkbeachBean(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
