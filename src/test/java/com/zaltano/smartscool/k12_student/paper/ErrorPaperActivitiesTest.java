/*
 * Tests two error-book screens end to end against the local server rule: one answers a composed
 * error paper and then self-scores it, the other corrects a job's wrong questions and removes a
 * mastered one. Each test seeds or relies on records in the server store, opens the screen through
 * open, and clicks its views. It then polls with waitFor, taken from StudentTestActivityTest,
 * until activity fields or store records change. Results are read back from the store's "answers"
 * list through the shared answer helper.
 */
package com.zaltano.smartscool.k12_student.paper;

import static com.zaltano.smartscool.k12_student.paper.StudentTestActivityTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.smartscool.k12_student.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

/** Jobs 76-77: answering a composed error paper and correcting a job's wrong questions, on the school-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPaperActivitiesTest {
    /**
     * The field is per instance and JUnit builds a new test instance for each test method, so
     * every test gets a fresh rule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The intent the error-paper and error-task lists build. */
    private <T extends Activity> T open(Class<T> screen, String jobId) throws InterruptedException {
        // Signing in happens before the activity is built, so the login user data is set when
        // setup runs the lifecycle.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jobId", jobId).putExtra("userId", "3001").putExtra("paperName", "错题");
        // setup() drives create, start and resume, so the returned activity has already begun
        // loading its questions.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void submitByCard(TextView card) throws InterruptedException {
        // The dialog field is static, so it is cleared first; otherwise a dialog left from an
        // earlier opening would satisfy the wait before this click's dialog exists.
        PrettyAnswerCardDialog.dialogFragment = null;
        card.performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
    }

    @Test
    public void job76_errorPaperIsAnsweredWithAnswersShownHiddenSavedAndSelfScored() throws Exception {
        // Seeds error paper EP1 for student 3001; the order q202 then q105 is what makes page 0
        // the q202 question and page 1 the q105 one below.
        JsonObject paper = server.store().add("errorPapers", new JsonObject());
        paper.addProperty("errorJobId", "EP1");
        paper.addProperty("studentId", "3001");
        paper.addProperty("paperName", "我的错题卷");
        JsonArray ids = new JsonArray();
        ids.add("q202");
        ids.add("q105");
        paper.add("questionIds", ids);
        ErrorBookTestActivity a = open(ErrorBookTestActivity.class, "EP1");
        waitFor(() -> a.mQuestionList != null && page(a, 0) != null);
        TextView show = a.findViewById(R.id.tv_answer_show);
        // Each click flips the label, so two clicks go from "隐藏答案" back to "显示答案" and leave
        // answers hidden while answering.
        a.findViewById(R.id.ll_hide_answer).performClick();
        assertEquals("隐藏答案", show.getText().toString());
        a.findViewById(R.id.ll_hide_answer).performClick();
        assertEquals("显示答案", show.getText().toString());
        waitFor(() -> page(a, 0) != null);
        ((TextView) page(a, 0).findViewById(R.id.et_answer)).setText("低头思故乡");
        // Moving the pager makes it create page 1's fragment, which is why the next line waits for
        // its view.
        a.mViewPager.setCurrentItem(1);
        waitFor(() -> page(a, 1) != null);
        ((TextView) page(a, 1).findViewById(R.id.et_answer)).setText("4");
        // After the card submit, the screen enters self-correct mode with analysis shown, and
        // q202's typed answer gets 5 points without any self-scoring.
        submitByCard(a.findViewById(R.id.tv_answer_card));
        waitFor(() -> a.selfCorrect && a.isShowAnalysis());
        assertEquals(5, answer(server, "EP1", "q202").get("score").getAsInt());

        a.mViewPager.setCurrentItem(1);
        // The self-score box is only typed into once it is shown on page 1, since the analysis has
        // to appear first.
        waitFor(() -> page(a, 1) != null && page(a, 1).findViewById(R.id.ll_self_score).isShown());
        ((TextView) page(a, 1).findViewById(R.id.et_self_score)).setText("6");
        // A second card submit in self-correct mode sends the typed 6, clears selfCorrect and
        // stores the score on q105's answer.
        submitByCard(a.findViewById(R.id.tv_answer_card));
        waitFor(() -> !a.selfCorrect);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, answer(server, "EP1", "q105").get("score").getAsInt());
    }

    @Test
    public void job77_wrongQuestionsAreCorrectedAndAMasteredOneRemoved() throws Exception {
        // Job J2's seeded data must give exactly two wrong questions; the wait below checks that
        // the list size is 2.
        ErrorBookPadActivity a = open(ErrorBookPadActivity.class, "J2");
        waitFor(() -> a.mQuestionList != null && a.mQuestionList.size() == 2 && page(a, 0) != null);
        // The order of the list isn't assumed: i is 0 when q202 comes first and 1 otherwise, and
        // the pager is moved there.
        int i = "q202".equals(a.mQuestionList.get(0).questionId) ? 0 : 1;
        a.mViewPager.setCurrentItem(i);
        waitFor(() -> page(a, i) != null);
        assertTrue("the title shows the question's points", ((TextView) page(a, i).findViewById(R.id.tv_question_title)).getText().toString().endsWith("填空题（5分）"));
        ((TextView) page(a, i).findViewById(R.id.et_answer)).setText("低头思故乡");
        submitByCard(a.findViewById(R.id.tv_answer_card));
        // A correcting submit closes the screen, and the corrected question's stored answer is
        // then flagged emended.
        waitFor(a::isFinishing);
        assertTrue(answer(server, "J2", "q202").get("emended").getAsBoolean());

        // A second screen on the same job checks removal, taking whatever question comes first
        // rather than q202.
        ErrorBookPadActivity b = open(ErrorBookPadActivity.class, "J2");
        waitFor(() -> b.mQuestionList != null && page(b, 0) != null);
        Question first = b.mQuestionList.get(0);
        b.findViewById(R.id.cb_right_removed).performClick();
        // button1 is the dialog's positive button, so this confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The wait passes only when both the store flag is set and the screen's list has shrunk
        // from 2 to 1.
        waitFor(() -> answer(server, "J2", first.questionId).get("removed").getAsBoolean() && b.mQuestionList.size() == 1);
    }
}
