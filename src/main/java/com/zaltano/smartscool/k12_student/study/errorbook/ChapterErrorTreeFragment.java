/*
 * Runs the knowledge error tree fragment with knowledge type "c".
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

public class ChapterErrorTreeFragment extends KnowledgeErrorTreeFragment {


    @Override
    protected String getKnowledgeType() {
        return "c";
    }
}
