package com.zaltano.smartscool.k12_student.paper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.smartscool.k12_student.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/** Jobs 43-49: answering, submitting, self-scoring and reviewing a paper job on the school-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudentTestActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The intent the task list builds for a paper job. */
    static Intent intent(Class<?> screen, String jobId, String name, boolean showAnalysis) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jobId", jobId).putExtra("smartSubjectId", "1")
                .putExtra("smartSubjectNo", "1").putExtra("paperName", name).putExtra("isSetAnswer", true).putExtra("isShowAnalysis", showAnalysis);
    }

    /** The seeded student signed in on the app side, as the login leaves it. */
    static void signIn() {
        MyApplication.getInstance().setLoginUserData(new Gson().fromJson("{\"userBean\":{\"userId\":3001,\"name\":\"张同学\",\"type\":\"s\"}}", UserDataBean.class));
    }

    static <T extends StudentTestActivity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        signIn();
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> a.mQuestionList != null && page(a, 0) != null);
        return a;
    }

    static View page(StudentTestActivity a, int i) {
        Fragment f = ((LazyloadPaperFragmentPagerAdapter) a.mPagerAdapter).getItem(i);
        return f.getView();
    }

    private JsonObject answer(String jobId, String questionId) {
        for (JsonObject a : server.store().list("answers")) {
            if (a.get("jobId").getAsString().equals(jobId) && a.get("questionId").getAsString().equals(questionId)) return a;
        }
        return null;
    }

    @Test
    public void job43_44_answerSavesEachQuestionAndTheCardSubmitsThePaper() throws Exception {
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J1", "有理数单元练习", false));
        ((ViewGroup) page(a, 0).findViewById(R.id.ll_options)).getChildAt(0).performClick();
        a.mViewPager.setCurrentItem(1);
        waitFor(() -> answer("J1", "q101") != null);
        assertEquals("A", answer("J1", "q101").get("answerSet").getAsString());
        assertEquals(5, answer("J1", "q101").get("score").getAsInt());

        a.findViewById(R.id.ll_hide_time).performClick();
        assertEquals(View.VISIBLE, a.timeChronometer.getVisibility());
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        waitFor(() -> a.isSubmitted);
        assertTrue(server.store().find("answerCards", "jobId", "J1").get("submitTime").getAsLong() > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job44_anEmptyPaperIsRefused() throws Exception {
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J3", "Unit 1 预习检测", false));
        a.submitPaper(true);
        assertEquals("Student:所有题目未作答，不允许提交", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("answerCards", "jobId", "J3"));
    }
}
