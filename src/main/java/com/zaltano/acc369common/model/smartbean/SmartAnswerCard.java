package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * The answer card of a paper: its state ("f" finished) and scores.
 */
public class SmartAnswerCard implements Serializable {
    public String cardId;
    public String correctState;
    public long beginTime;
    public long submitTime;
    public double userScore;
    public double objectiveScore;
    public double totalScore;
}
