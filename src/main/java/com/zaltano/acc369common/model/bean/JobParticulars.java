/*
 * Descriptive details of a task: its subject, period, description, creator, creation time and end
 * time.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class JobParticulars implements Serializable {
    public String subjectName;
    public String periodType;
    public String jobDescribe;
    public String createUserName;
    public long createTime;
    public long endTime;
}
