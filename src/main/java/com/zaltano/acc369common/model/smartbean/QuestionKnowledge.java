package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * A knowledge point of a question (in a response's knowledges list, questionId tells the question).
 */
public class QuestionKnowledge implements Serializable {
    public String questionId;
    public String name;
}
