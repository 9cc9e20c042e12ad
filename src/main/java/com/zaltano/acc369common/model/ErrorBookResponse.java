/*
 * Holds an error book's questions, the saved answers and the paper's question data; each field is
 * public and null until it is set.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.io.Serializable;
import java.util.List;

public class ErrorBookResponse implements Serializable {
    public List<Question> list;
    public List<SmartAnswer> answerList;
    public PaperQuestionBean paperQuestionBean;
}
