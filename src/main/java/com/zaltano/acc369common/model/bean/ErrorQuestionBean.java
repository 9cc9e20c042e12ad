/*
 * Wraps a list of questions for transfer; the list is null until it is set.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorQuestionBean implements Serializable {
    public List<Question> list;
}
