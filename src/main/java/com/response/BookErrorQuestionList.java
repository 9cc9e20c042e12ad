/*
 * Serializable holder for a book or chapter's question tree, the student's answers, the knowledge
 * points, the chapter list, two download links and the report figures. All fields are public and
 * set directly; there is no logic.
 */
package com.response;

import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.io.Serializable;
import java.util.List;

/**
 * A book's (or chapter's) questions with the student's answers, chapters and report figures.
 */
public class BookErrorQuestionList implements Serializable {
    public List<Question> questionTree;
    public List<SmartAnswer> answerList;
    public List<QuestionKnowledge> knowledges;
    public PaperQuestionBean paperQuestionBean;
    public List<BookTaskChapter> list;
    public String oriFileDownloadUrl;
    public String analyzeDownLoadUrl;
    /**
     * The three right rates stay strings exactly as received, so nothing here parses them as
     * numbers.
     */
    public String objectiveRightRate;
    public String subjectiveRightRate;
    public String totalRightRate;
    public long useTime;
}
