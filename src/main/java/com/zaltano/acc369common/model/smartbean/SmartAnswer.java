package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.Map;

/**
 * A student's saved answer to a question: the answer text and the answer files (file id to url).
 */
public class SmartAnswer implements Serializable {
    public String questionId;
    public double answerScore;
    public String answerSet;
    public Map<String, String> fileList;
}
