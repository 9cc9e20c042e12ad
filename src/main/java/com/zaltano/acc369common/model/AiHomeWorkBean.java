package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.io.Serializable;
import java.util.List;

/**
 * An AI challenge paper: its questions, saved answers and time limit (ms).
 */
public class AiHomeWorkBean implements Serializable {
    public List<Question> list;
    public List<SmartAnswer> answerList;
    public PaperQuestionBean paperQuestionBean;
    public String isAllowDoPaper;
    public boolean isSetAnswer;
    public long limitTime;
    public String aiPaperId;
}
