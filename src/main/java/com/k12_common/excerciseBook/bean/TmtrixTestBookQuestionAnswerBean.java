/*
 * One answered question as ExerciseQuestionAdapter shows it; every field is text and any of them
 * may be null.
 */
package com.k12_common.excerciseBook.bean;

import java.io.Serializable;

public class TmtrixTestBookQuestionAnswerBean implements Serializable {
    public String questionNo;
    public String content;
    public String answerSet;
    public String rightAnswer;
}
