/*
 * Runs QuestionPresent against the ServerRule server under Robolectric, covering a quick answer, a
 * submitted answer list, and a handwriting record that is saved and then read back. Screen
 * subclasses the paper activity and keeps each callback's payload in a field. waitFor polls those
 * fields while idling the main looper, so the presenter's asynchronous results are delivered
 * during the test. The handwriting read runs only after the server store shows the saved strokes.
 */
package com.zaltano.smartscool.k12_student.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.smartscool.k12_student.entity.response.QuickAnswerResponse;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/** Job 112: the classroom quick answer, the 提问 answer and the handwriting record, through QuestionPresent. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPresentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The paper screen the presenter reports the handwriting to, keeping what it is told. */
    public static class Screen extends StudentTestActivity {
        /**
         * Each stays null until its callback runs, and the test waits for it to become non-null.
         */
        QuickAnswerResponse quick;
        BaseQuestionApiResponse submitted;
        BaseResponse record;

        @Override
        public void onQuickSubmitAnswerSucceed(QuickAnswerResponse response) {
            quick = response;
        }

        @Override
        public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {
            submitted = response;
        }

        @Override
        public void onGetHandwritingRecord(BaseResponse baseResponse) {
            record = baseResponse;
        }
    }

    /**
     * Tries up to 400 rounds with a 20 ms sleep each, about 8 s in all, and idles the main looper
     * every round so posted callbacks run. The final assertTrue fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void quickAnswerQuestionAnswerAndHandwriting() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).get();
        QuestionPresent present = new QuestionPresent(RuntimeEnvironment.getApplication());
        // Attached before any request so the results below reach the screen's fields.
        present.attachView(screen);

        // The quick answer is expected to come back with answerSuccess equal to 1.
        present.quickAnswer("3001", "101", "李明", "J9", 3);
        waitFor(() -> screen.quick != null);
        assertEquals(1, screen.quick.getData().getAnswerSuccess());

        QuestionRequestJsonHelper.Answer answer = new QuestionRequestJsonHelper.Answer();
        answer.questionId = "q401";
        answer.answerSet = "A";
        present.upTiWenAnswer("3001", "J9", "3001", System.currentTimeMillis(), 20, 10,
                Collections.singletonList(answer), "s", 1);
        waitFor(() -> screen.submitted != null);
        assertEquals("S1000", screen.submitted.state);

        QuestionHandwritingBean strokes = new QuestionHandwritingBean();
        strokes.questionNo = "1";
        present.saveHandwritingRecord("J9", null, "3001", "q401", strokes);
        // Waits on the server's "handwriting" list, not a callback, so the read on the next line
        // finds the saved strokes; that read is then expected to return exactly one entry.
        waitFor(() -> !server.store().list("handwriting").isEmpty());
        present.getHandwritingRecord("J9", null, "3001", "q401");
        waitFor(() -> screen.record != null);
        assertEquals(1, ((List<?>) screen.record.data).size());
    }
}
