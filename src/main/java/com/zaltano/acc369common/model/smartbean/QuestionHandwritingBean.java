/*
 * Holds the number of a question; RequestSaveHandwritingBean carries it as the handwriting.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

public class QuestionHandwritingBean implements Serializable {
    public String questionNo;
}
