/*
 * Drives the AI task detail screen against the test server from ServerRule. It first posts a
 * started and answered challenge over HTTP so the store already holds graded answers, then opens
 * the screen with job J5 read back from that store. It walks the tabs in order: challenges, grade
 * analysis, then error book. Each step waits with the shared await helper, because every page
 * fills in from server replies after it appears. Pages are looked up by type in the activity's
 * fragment manager each time they are needed.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testsupport.ServerRule;

/** An AI task (jobs 33, 34, 81-84): its details, my challenges and starting one, then the grade analysis (a knowledge point opened, a bar's four figures, the tab reloaded) and the AI error book tabs, each tab tapped. */
@RunWith(RobolectricTestRunner.class)
public class AiTaskDetialActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Polls until any fragment attached to the activity passes the predicate; the fragment list is
     * read again on every poll, so pages attached after the call are seen too.
     */
    private static void awaitPage(AiTaskDetialActivity activity, Predicate<Fragment> ready) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(ready));
    }

    @Test
    public void detailsChallengesGradeAnalysisAndErrorBookLoad() throws Exception {
        MyApplication.getInstance().setUserId("3001");
        String started = post("aiJobApi/startChallenge", "{\"jobId\":\"J5\"}"); // a challenge handed in, q601 wrong and q602 right
        // The start reply carries the new paper's id under data.aiPaperId, which the submit call
        // below needs to target that paper.
        String aiPaperId = JsonParser.parseString(started).getAsJsonObject().getAsJsonObject("data").get("aiPaperId").getAsString();
        // The answers are handed in before the screen opens, so the first load of every tab
        // already sees them.
        post("aiJobApi/aiPaperAnswerSubmit", "{\"aiPaperId\":\"" + aiPaperId + "\",\"answers\":[{\"questionId\":\"q601\",\"answerSet\":\"A\"},{\"questionId\":\"q602\",\"answerSet\":\"4\"}]}");
        // The job comes from the same store the server answers from, so the intent extra and the
        // server's record of J5 agree.
        Job.JobBean job = new Gson().fromJson(server.store().find("jobs", "jobId", "J5"), Job.JobBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiTaskDetialActivity.class).putExtra("jobBean", job);
        AiTaskDetialActivity activity = Robolectric.buildActivity(AiTaskDetialActivity.class, intent).setup().get();

        // The subject name is set from a server reply, so seeing it means the detail load has
        // finished.
        await(() -> "数学".equals(activity.getContentViewBinding().subjectName.getText().toString()));
        // Waits until the challenge page shows a status text, so the tap below lands on a filled
        // page.
        awaitPage(activity, page -> page instanceof MyChallengeFragment && ((MyChallengeFragment) page).binding.statusView.getText().length() > 0);
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The start button is tapped on whichever attached fragment is the challenge page.
            if (page instanceof MyChallengeFragment) page.getView().findViewById(R.id.tv_gotoChallenge).performClick();
        }
        await(() -> {
            // peekNextStartedActivity leaves the intent queued; the wait ends once the started
            // screen is the AI mode activity.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && StudentAiModeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        activity.getContentViewBinding().tab.getChildAt(1).performClick(); // 成绩分析
        // A non-null adapter on the tree marks the grade data as arrived.
        awaitPage(activity, page -> page instanceof GradeAnalyseFragment && ((GradeAnalyseFragment) page).binding.gradeRecycler.getAdapter() != null);
        RecyclerView tree = activity.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof GradeAnalyseFragment)
                .map(page -> ((GradeAnalyseFragment) page).binding.gradeRecycler).findFirst().get();
        // Row count before the tap, compared after the first knowledge point is opened.
        int knowledges = tree.getAdapter().getItemCount();
        // A fixed 1000 by 4000 measure and layout binds the first rows, so
        // findViewHolderForAdapterPosition(0) below returns a holder.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1000, 4000);
        View first = tree.findViewHolderForAdapterPosition(0).itemView; // 有理数: the task's two questions, one wrong
        // Name, question count and score rate joined by spaces: two questions with one right gives
        // 1 / 2 = 50%.
        assertEquals("有理数 2 50%", ((TextView) first.findViewById(R.id.tv_knowlege)).getText() + " "
                + ((TextView) first.findViewById(R.id.tv_question_count)).getText() + " " + ((TextView) first.findViewById(R.id.tv_score_rate)).getText());
        first.performClick(); // opens the first knowledge point's branch
        // Opening a branch adds child rows, so the count must grow.
        assertTrue(tree.getAdapter().getItemCount() > knowledges);
        GradeAnalyseFragment grades = (GradeAnalyseFragment) activity.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof GradeAnalyseFragment).findFirst().get();
        // A down and an up at the same point make the tap the chart reads; the dialog it opens is
        // awaited next.
        grades.binding.titleBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 100, 0)); // a tap on 有理数's bar, the first
        grades.binding.titleBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 100, 0));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The message has four lines: name, total questions, any score rate text, and wrong
        // answers, which match the row's two questions with one wrong.
        assertTrue("all four lines: " + message.getText(), message.isShown() && message.getText().toString().matches("有理数\n总题数：2题\n得分率：.+\n错题数：1题"));
        // The three header figures are kept so the reload can be checked not to change them.
        String figures = grades.binding.firstText.getText() + " " + grades.binding.secondText.getText() + " " + grades.binding.thirdText.getText();
        // A reload is detected by the tree getting a new adapter object, hence the reference kept
        // here.
        RecyclerView.Adapter<?> shown = tree.getAdapter();
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed")); // as after a challenge handed in: the tab reloads
        await(() -> tree.getAdapter() != shown);
        // Same data on the server, so the reloaded header must show the same figures.
        assertEquals(figures, grades.binding.firstText.getText() + " " + grades.binding.secondText.getText() + " " + grades.binding.thirdText.getText());
        activity.getContentViewBinding().tab.getChildAt(2).performClick(); // 错题本
        awaitPage(activity, page -> page instanceof HomeworkErrorBookFragment && page.getView() != null  // the challenge's wrong answer
                && ((RecyclerView) page.getView().findViewById(R.id.rv_questions_list)).getAdapter() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv_questions_list)).getAdapter().getItemCount() == 1);
        assertEquals("AI 闯关：有理数运算", activity.getContentViewBinding().title.getText().toString());
        HomeworkErrorBookFragment errors = (HomeworkErrorBookFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeworkErrorBookFragment).findFirst().get();
        // The error book's pager builds its pages lazily; the wait holds until the pager adapter
        // exists and its first page has a view.
        await(() -> errors.pagerAdapter != null && ((LazyloadPaperFragmentPagerAdapter) errors.pagerAdapter).getItem(0).getView() != null);
        RecyclerView strip = errors.getView().findViewById(R.id.rv_questions_list);
        // A 1000 by 200 layout binds the strip's first number cell for the lookup below.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 200);
        assertEquals("the strip counts from 1", "1", ((TextView) strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.no)).getText().toString());
        View page = ((LazyloadPaperFragmentPagerAdapter) errors.pagerAdapter).getItem(0).getView();
        // The one wrong question's page shows a zero score.
        assertEquals("得分：0 / 10", ((TextView) page.findViewById(R.id.tv_analysis_score)).getText().toString());
    }

    /**
     * Posts JSON with a new OkHttpClient and returns the reply body; the call is synchronous, so
     * the server has handled it when this returns.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute().body().string();
    }
}
