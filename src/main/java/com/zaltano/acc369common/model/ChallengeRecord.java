package com.zaltano.acc369common.model;

import java.io.Serializable;

/**
 * One AI challenge the student made (answerDuration in seconds).
 */
public class ChallengeRecord implements Serializable {
    public String aiPaperId;
    public long answerDuration;
    public String level;
    public int questionCount;
    public String rightRateStr;
    public long startTime;
}
