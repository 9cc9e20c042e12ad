package chapter;

import com.zaltano.smartscool.k12_student.study.errorbook.ErrorKnowledgeTreeFragment;

/** The error tree by textbook chapter (type "c") instead of by knowledge point. */
public class ErrorChapterFragment extends ErrorKnowledgeTreeFragment {
    @Override
    public String getTypeCode() {
        return "c";
    }
}
