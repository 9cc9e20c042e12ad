package com.k12_common.excerciseBook.bean;

import java.io.Serializable;

public class TmtrixTestBookQuestionAnswerBean implements Serializable {
}
