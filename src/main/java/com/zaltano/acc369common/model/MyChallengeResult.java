package com.zaltano.acc369common.model;

import java.io.Serializable;

/**
 * The student's AI challenge standing; successState "s" means the target level is reached,
 * totalTime is in seconds.
 */
public class MyChallengeResult implements Serializable {
    public int challengeCount;
    public int totalChallengeCount;
    public int myLevel;
    public int targetLevel;
    public int questionCount;
    public String rightRate;
    public String successState;
    public long totalTime;
}
