/*
 * Carries one answer-analysis resource as a single url field.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 答案解析
 */
public class ErrorAnswerBean implements Serializable {
    public String url;

}
