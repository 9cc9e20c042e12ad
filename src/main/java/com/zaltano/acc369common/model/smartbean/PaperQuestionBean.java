package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.List;

public class PaperQuestionBean implements Serializable {
    /** The questions of the paper in order, with their numbers and points. */
    public List<Item> questions;

    public static class Item implements Serializable {
        public String questionId;
        public String questionNo;
        public double score;
        public List<Item> childQuestions;
    }
}
