/*
 * Describes a student's overview of a book. Every getter returns a String for the views: the two
 * int counts are turned into text, and the other fields are already text that is passed through.
 * Being Serializable, with a Serializable nested list, the whole object can travel as one Intent
 * or Bundle extra.
 */
package com.k12_common.excerciseBook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A book's overview for the student: counts, accuracy and use time against the class, and the weak
 * knowledge points. Getters give text for the views.
 */
public class BookOverViewBean implements Serializable {
    public int questionCount;
    public int myWritingCount;
    public String avgAccuratePercent;
    public String avgUseTime;
    public String maxAccuratePercent;
    public String myAccuratePercent;
    public String myErrorCount;
    public String myUseTime;
    public String mycorrectCount;
    public String weakCount;
    public List<WeakKnowledgeBean> weakKnowledgeList;

    /**
     * Turns the int into text, for example 12 gives "12". An unset count gives "0" and never null,
     * whereas the String getters below return null when their field is unset.
     */
    public String getQuestionCount() {
        return questionCount + "";
    }

    public String getMyWritingCount() {
        return myWritingCount + "";
    }

    public String getAvgAccuratePercent() {
        return avgAccuratePercent;
    }

    public String getAvgUseTime() {
        return avgUseTime;
    }

    public String getMaxAccuratePercent() {
        return maxAccuratePercent;
    }

    public String getMyAccuratePercent() {
        return myAccuratePercent;
    }

    public String getMyErrorCount() {
        return myErrorCount;
    }

    public String getMyUseTime() {
        return myUseTime;
    }

    public String getMycorrectCount() {
        return mycorrectCount;
    }

    public String getWeakCount() {
        return weakCount;
    }

    /**
     * One weak knowledge point: its accuracy rate is kept as the text received, while its question
     * count is an int.
     */
    public static class WeakKnowledgeBean implements Serializable {
        public String knowledgeName;
        public String knowledgeAccurateRate;
        public int questionCount;
    }
}
