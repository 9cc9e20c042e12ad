package homework;

import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookBaseFragment;

/** The error-book list of assigned homework: always regenerates its PDFs and polls nothing. */
public abstract class HomeworkFragment extends ErrorBookBaseFragment {
}
