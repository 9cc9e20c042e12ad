/*
 * Holds the fields that HomeBookBean and HomeErrorBean share by extending it.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

public class BaseErrorBean {
    public String progress;
    //错题数目
    public int questionCount;
    public String name;
    public int mode;
    public String ttbpUserId;
}
