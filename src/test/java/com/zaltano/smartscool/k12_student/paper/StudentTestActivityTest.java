/*
 * Drives the student paper screens through whole tasks against the local server rule: answering
 * and submitting, refusing an empty paper, self-scoring, reviewing with scores and pictures,
 * commenting on others' answers, the AI assistant, AI challenges and a timed exam. Tests open a
 * screen through open with an intent shaped as the task list builds it, interact with pager pages
 * and the answer-card dialog, and check the result both on screen and in the store's records. The
 * static helpers waitFor, signIn, page, answer and assertTappable are shared with the other paper
 * tests through static imports. Much of the work runs off the main thread, so each wait alternates
 * real sleeps with main-looper idling. The answer-card dialog is tracked through the static
 * PrettyAnswerCardDialog.dialogFragment field.
 */
package com.zaltano.smartscool.k12_student.paper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.ai.AiChatActivity;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.CommentOthersAnswerActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.study.homework.AiTaskDetialActivity;
import com.zaltano.smartscool.k12_student.study.homework.HomeworkJobListActivity;
import com.zaltano.smartscool.k12_student.study.homework.MyChallengeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.databinding.JobItemBinding2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import testsupport.ServerRule;

/** Jobs 43-49: answering, submitting, self-scoring and reviewing a paper job on the school-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudentTestActivityTest {
    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own rule; the
     * static helpers take the rule as a parameter because they hold no instance.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The 20 ms real sleep gives background work time to finish, and idle() then runs whatever it
     * posted to the main thread. The condition is checked up to 400 times, about 8 s, and the
     * final assert fails the test if it is still false; a condition already true returns without
     * sleeping.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The intent the task list builds for a paper job. */
    static Intent intent(Class<?> screen, String jobId, String name, boolean showAnalysis) {
        // isShowAnalysis set to true opens the paper in review mode; the tests pass false to
        // answer and true to review.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jobId", jobId).putExtra("smartSubjectId", "1")
                .putExtra("smartSubjectNo", "1").putExtra("paperName", name).putExtra("isSetAnswer", true).putExtra("isShowAnalysis", showAnalysis);
    }

    /** The seeded student signed in on the app side, as the login leaves it. */
    static void signIn() {
        // User 3001 of type "s" is the student id the seeded answers, cards and baskets use.
        MyApplication.getInstance().setLoginUserData(new Gson().fromJson("{\"userBean\":{\"userId\":3001,\"name\":\"张同学\",\"type\":\"s\"}}", UserDataBean.class));
    }

    /**
     * The returned screen has its question list loaded and page 0's view created, so callers can
     * use page(a, 0) at once.
     */
    static <T extends StudentTestActivity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        signIn();
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> a.mQuestionList != null && page(a, 0) != null);
        return a;
    }

    static View page(LazyloadPaperActivity a, int i) {
        // The pager adapter's fragment may not have a view yet; callers poll until page(...) is
        // non-null before using it.
        Fragment f = ((LazyloadPaperFragmentPagerAdapter) a.mPagerAdapter).getItem(i);
        return f.getView();
    }

    /** What a finger needs (LAYOUTS.md rule 10): the view is shown, inside its window and at least 24 dp each way. */
    public static void assertTappable(View view) {
        // Sizes are compared in pixels against 24 dp times the density; at density 1.5 each side
        // needs at least 36 px.
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue(view.isShown() && view.getGlobalVisibleRect(new Rect()));
        // The failure message gives the actual size in dp, such as "20.0 x 30.0 dp".
        assertTrue(view.getWidth() / dp + " x " + view.getHeight() / dp + " dp", view.getWidth() >= 24 * dp && view.getHeight() >= 24 * dp);
    }

    static JsonObject answer(ServerRule server, String jobId, String questionId) {
        // A linear scan that returns the first answer matching both jobId and questionId, or null
        // when none matches; the tests poll on that null.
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
        waitFor(() -> answer(server, "J1", "q101") != null);
        assertEquals("A", answer(server, "J1", "q101").get("answerSet").getAsString());
        assertEquals(5, answer(server, "J1", "q101").get("score").getAsInt());
        waitFor(() -> page(a, 1) != null);
        ViewGroup options = page(a, 1).findViewById(R.id.ll_options); // the multiple choice: A and C, both right
        options.getChildAt(0).performClick();
        options.getChildAt(2).performClick();
        a.mViewPager.setCurrentItem(2);
        waitFor(() -> answer(server, "J1", "q102") != null);

        // The clock toggle makes the chronometer visible.
        a.findViewById(R.id.ll_hide_time).performClick();
        assertEquals(View.VISIBLE, a.timeChronometer.getVisibility());
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        // The first cell of the first row of the card grid, checked as tappable before it is
        // clicked.
        View cell = ((ViewGroup) ((ViewGroup) PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.ll_card_cells)).getChildAt(0)).getChildAt(0);
        assertTappable(cell);
        cell.performClick(); // the first question's cell
        // Clicking a cell closes the dialog, which clears the static field, and jumps the pager to
        // that question.
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment == null);
        assertEquals(0, a.mViewPager.getCurrentItem());
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        // After submitting, the screen sets isSubmitted, the store's card for J1 gets a submitTime
        // and the success toast is shown.
        waitFor(() -> a.isSubmitted);
        assertTrue(server.store().find("answerCards", "jobId", "J1").get("submitTime").getAsLong() > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The same job reopened in review mode reads the submitted answers back to show the score
        // line.
        StudentTestActivity review = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J1", "有理数单元练习", true));
        // Clears the dialog left from the answering screen, so the wait sees the review screen's
        // own card.
        PrettyAnswerCardDialog.dialogFragment = null;
        review.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        assertEquals("得分：10 / 30  正确率：40%（客观题 50%，主观题 0%）", // the single and the multiple choice right
                ((TextView) PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.tv_card_score)).getText().toString());
    }

    @Test
    public void job44_anEmptyPaperIsRefused() throws Exception {
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J3", "Unit 1 预习检测", false));
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        // The toast is read right after the click without waiting, so the refusal is checked as
        // soon as the click is handled.
        assertEquals("Student:所有题目未作答，不允许提交", ShadowToast.getTextOfLatestToast());
        JsonObject card = server.store().find("answerCards", "jobId", "J3"); // opening the card saves the answers; nothing is submitted
        assertTrue(card == null || !card.has("submitTime"));
    }

    @Test
    public void job44_aRefusedEmptyPaperStillSavesTheNextAnswer() throws Exception {
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J3", "Unit 1 预习检测", false));
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick(); // refused: nothing answered yet
        ((ViewGroup) page(a, 0).findViewById(R.id.ll_options)).getChildAt(0).performClick();
        a.mViewPager.setCurrentItem(1);
        // This checks that a refused submit does not stop the next answer from saving: option A on
        // q301 reaches the store once the pager moves.
        waitFor(() -> answer(server, "J3", "q301") != null && answer(server, "J3", "q301").has("answerSet")
                && "A".equals(answer(server, "J3", "q301").get("answerSet").getAsString()));
    }

    @Test
    public void job45_selfScoringScoresTheSubjectiveAnswer() throws Exception {
        // Seeds a submitted card C1 for J1 with correctState "u" and a 0-point answer "4" to q105,
        // the state a submitted paper waits in for self-scoring.
        JsonObject card = server.store().add("answerCards", new JsonObject());
        for (String[] kv : new String[][]{{"cardId", "C1"}, {"jobId", "J1"}, {"studentId", "3001"}, {"correctState", "u"}}) card.addProperty(kv[0], kv[1]);
        card.addProperty("beginTime", 1L);
        card.addProperty("submitTime", 2L);
        JsonObject given = server.store().add("answers", new JsonObject());
        for (String[] kv : new String[][]{{"studentId", "3001"}, {"jobId", "J1"}, {"questionId", "q105"}, {"answerSet", "4"}, {"fileIds", ""}, {"cardId", "C1"}}) given.addProperty(kv[0], kv[1]);
        given.addProperty("score", 0);
        given.addProperty("corrected", false);
        given.addProperty("emended", false);

        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J1", "有理数单元练习", false).putExtra("selfCorrect", true));
        // With selfCorrect set, the card dialog opens by itself, so the test waits for it without
        // clicking the card button.
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        // Page 4, the fifth question, is q105, whose self-score is checked below.
        a.mViewPager.setCurrentItem(4);
        waitFor(() -> page(a, 4) != null);
        ((TextView) page(a, 4).findViewById(R.id.et_self_score)).setText("8");
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        // A successful self-score clears selfCorrect, shows the "评分成功" toast and stores 8 as
        // q105's score.
        waitFor(() -> !a.selfCorrect);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, answer(server, "J1", "q105").get("score").getAsInt());
    }

    @Test
    public void job46_47_reviewShowsScoresRatesAnswersAndTheOriginalSheet() throws Exception {
        answer(server, "J7", "q401").addProperty("fileIds", "page-1"); // the student's own answer picture
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J7", "期中考试 数学", true));
        assertEquals("得分：10 / 10", ((TextView) page(a, 0).findViewById(R.id.tv_analysis_score)).getText().toString());
        TextView pictures = (TextView) ((ViewGroup) page(a, 0).findViewById(R.id.ll_child_your_answer)).getChildAt(1);
        assertEquals("查看图片（1）", pictures.getText().toString());
        pictures.performClick();
        // The picture link opens a gallery whose first path is built from the file id as server
        // url + "files/" + id + ".png".
        assertEquals(server.url() + "files/page-1.png", shadowOf(a).getNextStartedActivity().getStringArrayListExtra("imagePathList").get(0));
        assertEquals("解析：正确答案：A", ((TextView) page(a, 0).findViewById(R.id.tv_analysis_explain)).getText().toString());
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        assertEquals("得分：30 / 50  正确率：50%（客观题 67%，主观题 0%）",
                ((TextView) PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.tv_card_score)).getText().toString());

        // The original-sheet view appears once loading ends; clicking it opens the scan screen on
        // the first of two pages.
        waitFor(() -> a.originalView.getVisibility() == View.VISIBLE);
        a.originalView.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent original = shadowOf(a).getNextStartedActivity();
        assertEquals(BookOriginalScanActivity.class.getName(), original.getComponent().getClassName());
        BookOriginalScanActivity scan = Robolectric.buildActivity(BookOriginalScanActivity.class, original).setup().get();
        assertEquals("第1页（1/2）", ((TextView) scan.findViewById(R.id.tv_page_index)).getText().toString());
        assertEquals(2, ((ViewPager) scan.findViewById(R.id.vp_pages)).getAdapter().getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: the assistant decodes the page's snapshot
    public void job48_49_otherAnswersCommentsAndTheAiAssistant() throws Exception {
        StudentTestActivity a = open(StudentTestActivity.class, intent(StudentTestActivity.class, "J7", "期中考试 数学", true));
        // Page 3 holds q404, the question the comment and the AI assistant below refer to.
        a.mViewPager.setCurrentItem(3);
        waitFor(() -> page(a, 3) != null);
        // Gives every answer on card C7b a picture, and the refresh reloads the others' answers so
        // the picture link shows.
        for (JsonObject o : server.store().list("answers")) if (o.get("cardId").getAsString().equals("C7b")) o.addProperty("fileIds", "page-1");
        a.findViewById(R.id.ll_evaluation_refresh).performClick();
        ViewGroup comments = page(a, 3).findViewById(R.id.ll_comment);
        // Three rows are expected: the teacher's comment at 0, another student's answer at 1 and
        // the picture link at 2.
        waitFor(() -> comments.getChildCount() == 3);
        comments.getChildAt(2).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(server.url() + "files/page-1.png", gallery.getStringArrayListExtra("imagePathList").get(0));
        assertEquals("点评（王老师）：注意合并同类项", ((TextView) comments.getChildAt(0)).getText().toString());
        comments.getChildAt(1).performClick();
        Intent other = shadowOf(a).getNextStartedActivity();
        CommentOthersAnswerActivity comment = Robolectric.buildActivity(CommentOthersAnswerActivity.class, other).setup().get();
        ((TextView) comment.findViewById(R.id.et_comment)).setText("思路清晰");
        comment.findViewById(R.id.btn_submit_comment).performClick();
        // Submitting closes the comment screen, and the stored comment carries the other answer's
        // card and question.
        waitFor(comment::isFinishing);
        JsonObject saved = server.store().find("comments", "content", "思路清晰");
        assertEquals("C7b", saved.get("cardId").getAsString());
        assertEquals("q404", saved.get("questionId").getAsString());

        a.findViewById(R.id.btn_ai_solving).performClick();
        Intent ai = shadowOf(a).getNextStartedActivity();
        // The assistant gets the current page's question, q404, as a serializable extra.
        assertEquals("q404", ((Question) ai.getSerializableExtra("question")).questionId);
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class, ai).setup().get();
        // The native graphics mode set on this test lets the page snapshot decode to a real
        // bitmap.
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) chat.findViewById(R.id.iv_question_image)).getDrawable()).getBitmap()); // the page's snapshot
        ViewGroup messages = chat.findViewById(R.id.ll_messages);
        // The second message is the assistant's reply that the solving service is unavailable.
        assertEquals("智能助手：智能解题服务暂不可用，请稍后再试", ((TextView) messages.getChildAt(1)).getText().toString());
    }

    @Test
    public void job50_aiChallengeIsAnsweredSubmittedAndAnalysed() throws Exception {
        // The challenge is started straight through the server's HTTP API, as OkHttp posts jobId
        // J5, and its "data" field becomes the screen's data extra.
        String started = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "aiJobApi/startChallenge")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"jobId\":\"J5\"}")).build()).execute().body().string();
        AiHomeWorkBean data = new Gson().fromJson(JsonParser.parseString(started).getAsJsonObject().get("data"), AiHomeWorkBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentAiModeActivity.class).putExtra("jobId", "J5")
                .putExtra("paperName", "AI 闯关：有理数运算").putExtra("isSetAnswer", false).putExtra("isShowAnalysis", false).putExtra("data", data);
        StudentAiModeActivity a = open(StudentAiModeActivity.class, intent);
        ((ViewGroup) page(a, 0).findViewById(R.id.ll_options)).getChildAt(1).performClick();
        a.mViewPager.setCurrentItem(1);
        waitFor(() -> page(a, 1) != null);
        ((TextView) page(a, 1).findViewById(R.id.et_answer)).setText("4");
        a.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        waitFor(() -> a.isShowAnalysis() && page(a, 0) != null && page(a, 0).findViewById(R.id.ll_analysis).getVisibility() == View.VISIBLE);
        assertEquals("得分：10 / 10", ((TextView) page(a, 0).findViewById(R.id.tv_analysis_score)).getText().toString());
        // After submitting, the store's challenge record for this paper is at level "3".
        assertEquals("3", server.store().find("aiChallenges", "aiPaperId", data.aiPaperId).get("level").getAsString());

        // the task screen (my challenges) and the task's row in the homework list read the same rate
        Job.JobBean job = new Gson().fromJson(server.store().find("jobs", "jobId", "J5"), Job.JobBean.class);
        AiTaskDetialActivity task = Robolectric.buildActivity(AiTaskDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiTaskDetialActivity.class).putExtra("jobBean", job)).setup().get();
        // Finds the challenge fragment among the task screen's fragments; get() throws if none is
        // attached.
        MyChallengeFragment mine = (MyChallengeFragment) task.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyChallengeFragment).findFirst().get();
        waitFor(() -> mine.binding.nameView.getText().length() > 0);
        // The current semester is saved before the list opens, so the list's query has a term to
        // use.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
        HomeworkJobListActivity list = Robolectric.buildActivity(HomeworkJobListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeworkJobListActivity.class).putExtra("type", "a")).setup().get();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView rows = list.getRecyclerView().getRecyclerView();
        // The list is measured and laid out at 1000 x 4000 px by hand, so rows are bound and
        // position 0 has a view holder to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        JobItemBinding2 row = (JobItemBinding2) ((BaseViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding();
        // Both screens show 100%, joined by a space into one string so a single assert compares
        // them.
        assertEquals("100% 100%", mine.binding.nameView.getText() + " " + row.rightRateText.getText());
    }

    @Test
    public void job51_timedExamCountsDownAndSubmitsItself() throws Exception {
        // J9's end time is set 30 s from now, so the countdown starts below one minute and reads
        // "00:00:..".
        server.store().find("jobs", "jobId", "J9").getAsJsonObject("jobBean").addProperty("endTime", System.currentTimeMillis() + 30000);
        StudentExamActivity a = open(StudentExamActivity.class, intent(StudentExamActivity.class, "J9", "有理数单元测验（限时）", false));
        assertEquals(View.VISIBLE, a.timeChronometer.getVisibility());
        String left = a.timeChronometer.getText().toString();
        assertTrue(left, left.startsWith("00:00:"));
        ((ViewGroup) page(a, 0).findViewById(R.id.ll_options)).getChildAt(0).performClick();
        // Advancing the main looper 31 simulated seconds passes the end time, and the screen
        // submits itself with q401's answer A worth 10 points.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        waitFor(() -> a.isSubmitted);
        assertEquals(10, answer(server, "J9", "q401").get("score").getAsInt());
        assertTrue(server.store().find("answerCards", "jobId", "J9").get("submitTime").getAsLong() > 0);
    }
}
