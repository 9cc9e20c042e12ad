package com.zaltano.acc369common.data.network;

import java.io.Serializable;
import java.util.List;

/**
 * A page of an exercise book, with the chapters on it and the student's marks.
 */
public class BookContent implements Serializable {
    public int bookPageNo;
    public String fileUrl;
    public String fileId;
    public List<String> chapterIds;
    public long chaptererrorAnswerNum;
    public long errorAnswerNum;
    public List<Integer> answerBookPageNos;
    public boolean isAnswer;
}
