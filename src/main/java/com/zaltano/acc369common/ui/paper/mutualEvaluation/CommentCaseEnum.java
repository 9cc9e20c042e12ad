package com.zaltano.acc369common.ui.paper.mutualEvaluation;

/**
 * Who comments on an answer, and on what.
 */
public enum CommentCaseEnum {
    STUDENT_CHECK_TASK_ANSWER
}
