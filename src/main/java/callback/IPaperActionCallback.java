package callback;

/**
 * The actions a paper screen answers from its pages, answer card and error-book buttons.
 */
public interface IPaperActionCallback {

    void onAnswerShowClick(int actionCode, boolean isShowAnswer);

    void errorbookShowAnswerButtonState(boolean isShowAnswerNow);

    void resetWrongQuestions(boolean isShow);

    void updatePenSetting(boolean penMode);

    void submitPaper(boolean isShowWait);

    void openAnswerCardDialog();
}
