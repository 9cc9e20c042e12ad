package callback;

import com.zaltano.smartscool.k12_student.view.ErrorBookView;

/**
 * An error-book paper screen: it gets the wrong questions from ErrorBookPresent (ErrorBookView)
 * and answers the actions of its pages, answer card and show-answer button.
 */
public interface IPaperActionCallback extends ErrorBookView {

    void onAnswerShowClick(int actionCode, boolean isShowAnswer);

    void errorbookShowAnswerButtonState(boolean isShowAnswerNow);

    void resetWrongQuestions(boolean isShow);

    void updatePenSetting(boolean penMode);

    void submitPaper(boolean isShowWait);

    void openAnswerCardDialog();
}
