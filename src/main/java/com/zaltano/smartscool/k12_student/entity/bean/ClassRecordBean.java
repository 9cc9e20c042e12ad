/*
 * Holds one class-session record with interaction counts, subjects and a list of interactions, and
 * formats its month label. getMonthStr splits dateName, a year-month text, on "-" and builds a
 * label that adds the year only when it differs from the current year. The nested Interact type
 * carries each interaction's results and supplies null-safe accessors that tell its kind and show
 * its duration.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import com.zaltano.framework.util.DatetimeUtil;

import java.io.Serializable;
import java.util.List;

public class ClassRecordBean implements Serializable{
        public boolean isEvaluated;
        public String subjectId ;
        public String className;
        public String dateName;
        public String dateTimeName;
        public String gradeName;
        public int responCount;
        public String subjectName;
        public int rollCallCount;
        public int smallTestCount;
        public int queriesCount;
        public String subjectNames;
        public String content;
        public List<Interact> interactList;
        public List<SubjectsBean> subjects;
        public String interactDescribe;
        public int scoreSum;  //总评分

        /**
         * A null dateName, or one without a dash, yields an empty string. A leading zero is
         * dropped from the month, so the month part 03 becomes 3. It is shown as 3月 in the current
         * year; in any other year the year and 年 go in front.
         */
        public String getMonthStr(){
                String currentYear = DatetimeUtil.formatYearTime();
                if(dateName != null && dateName.contains("-")){
                        String[] year_month  =  dateName.split("-");
                        String month = year_month[1];
                        if(month.startsWith("0")) month = month.substring(1);
                        if (!year_month[0].equals(currentYear)){
                                return String.format("%s年%s月", year_month[0], month);
                        }
                        return month + "月";
                }

                return "";
        }

        public static class SubjectsBean implements Serializable{
                public String subjectId;
                public String subjectName;
        }



        public static class Interact implements Serializable{
                public String name;
                public String rightAccuracy;
                public String interactAtTime;
                public String describContent;
                public String rightCount;
                public String answerTimeName;
                public String answerTime;
                public String questionId;
                public String dataType;
                public String interType;
                public String scoreType;
                public int score;  //  评分
                public String questionCount;
                public boolean isAssessment;
                public String tmatrixType;
                public String jobId;


                /**
                 * Maps a missing interType to an empty string so that callers can compare it
                 * without null checks.
                 */
                public String getInterType() {
                        if (this.interType == null) return "";
                        return this.interType;
                }


                /**
                 * Shows -- when no duration text was given, covering both null and empty.
                 */
                public String getUseTimeStr(){
                        if(TextUtils.isEmpty(answerTimeName)) return  "--";
                        return  answerTimeName;
                }

                /**
                 * True only when interType is null or empty and a jobId is present.
                 */
                public boolean isCepingType(){
                        return "".equals(getInterType()) && jobId != null;
                }
        }
}
