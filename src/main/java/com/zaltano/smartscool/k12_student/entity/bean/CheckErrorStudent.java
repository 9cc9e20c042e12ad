/*
 * Identifies a student together with class and job names; the constructor sets those four fields,
 * while finishState starts as null and is assigned separately.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class CheckErrorStudent implements Serializable {
    public String id;
    public String name;
    public String className;
    public String jobName;
    public String finishState;

    public CheckErrorStudent(String id, String name, String className, String jobName) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.jobName = jobName;
    }
}
