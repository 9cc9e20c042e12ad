/*
 * Tests the homework list screens against the ServerRule server, with a user and a semester saved
 * before each test. Rows are found by job id in the adapter's data and scrolled into view so a
 * bound item view can be tapped. Started screens are read from the shadow activity's queue of
 * started intents. Further tests check that a destroyed list ignores the class list broadcast and
 * that a saved video plays from its file. One more checks that pull-down and upward drags, built
 * from raw touch events, refresh and page the list.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.PullToRefreshActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

import testsupport.ServerRule;

/** The homework lists (jobs 30, 31, 33, 34): the semester's homework, refreshed when pulled down and paged on as the user scrolls; a paper opened from its row; an AI task opened and its challenge started from its row. */
@RunWith(RobolectricTestRunner.class)
public class BasePaperJobListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedInForTheSemester() {
        // Each test's list is loaded for this user and this semester, saved before any screen
        // starts.
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
    }

    /** The row the list shows for a job, scrolled into view on screen. */
    private static View row(PullToRefreshActivity<?, ?, ?, ?> activity, String jobId) throws InterruptedException {
        // Waits for the first page before searching it.
        await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        List<?> jobs = activity.getAdapter().getmDataList();
        // Position of the first job whose inner jobBean has this id; getAsInt throws if it is
        // absent, which fails the test.
        int position = IntStream.range(0, jobs.size()).filter(i -> jobId.equals(((Job) jobs.get(i)).jobBean.jobId)).findFirst().getAsInt();
        RecyclerView list = activity.getRecyclerView().getRecyclerView();
        // scrolled rather than laid out by hand: the next frame (a row redrawn once the tap's read mark is answered) keeps it
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list lays out and binds its rows on the next frame
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for a started activity, then removes it from the queue and returns its class name, so
     * a later call sees only later starts.
     */
    private static String next(android.app.Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheSemestersHomeworkAndOpensAPaperFromItsRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        row(activity, "J1").performClick();
        assertEquals(StudentTestActivity.class.getName(), next(activity));
    }

    @Test
    public void listsAndOpensAPaperWhoseAnswerStateIsNotGiven() throws Exception {
        // The flag is dropped from the stored job so the server sends J1 without it; the row must
        // still open the paper.
        server.store().find("jobs", "jobId", "J1").remove("isAllowDoPaper");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        row(activity, "J1").performClick();
        assertEquals(StudentTestActivity.class.getName(), next(activity));
    }

    @Test
    public void homeworkListOpensAnAiTaskAndStartsItsChallengeFromItsRow() throws Exception {
        // With this type string the list includes the AI task J5, which the row lookup below
        // needs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkJobListActivity.class).putExtra("type", "t,m,c,a");
        HomeworkJobListActivity activity = Robolectric.buildActivity(HomeworkJobListActivity.class, intent).setup().get();
        row(activity, "J5").performClick();
        assertEquals(AiTaskDetialActivity.class.getName(), next(activity));
        // The row is looked up again after the first tap, since the list may have rebound it.
        View challenge = row(activity, "J5").findViewById(R.id.ll_challenge);
        assertTrue(challenge.isShown());
        challenge.performClick();
        assertEquals(StudentAiModeActivity.class.getName(), next(activity));
    }

    @Test
    public void aClosedHomeworkListNoLongerReloadsWhenTheClassListChanges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkJobListActivity.class).putExtra("type", "t,m,c,a");
        ActivityController<HomeworkJobListActivity> screen = Robolectric.buildActivity(HomeworkJobListActivity.class, intent).setup();
        // Waits for the first load before counting rows.
        row(screen.get(), "J5");
        int shown = screen.get().getAdapter().getItemCount();
        // The screen goes through its full teardown before the broadcast is sent.
        screen.pause().stop().destroy();
        // Removing J5 means any reload would show one row fewer, which the final assertion would
        // catch.
        server.store().remove("jobs", server.store().find("jobs", "jobId", "J5"));
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        shadowOf(Looper.getMainLooper()).idle(); // the broadcast is delivered
        Thread.sleep(1000); // time for a reload's answer
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the closed list is not reloaded", shown, screen.get().getAdapter().getItemCount());
    }

    @Test
    public void aDownloadedVideoPlaysFromItsSavedFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        // The video's save path is derived from job J4 as the server stores it.
        SmartResourceBean video = new Gson().fromJson(server.store().find("jobs", "jobId", "J4"), Job.class).formatToSmartBean();
        File saved = new File(video.getSavePath()); // downloaded before
        saved.getParentFile().mkdirs();
        // A few bytes, so a file exists at the saved path.
        Files.write(saved.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Called directly; with the file present, the player is given the local path as its url
        // extra.
        activity.goDetailPage(video);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(JjdxmPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(saved.getPath(), player.getStringExtra("url"));
    }

    @Test
    public void pullingDownShowsNewHomeworkAndScrollingOnLoadsPagesTwoAndThree() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        RefreshLayout refresh = activity.getRefreshLayout();
        await(() -> activity.getAdapter().getItemCount() > 0);
        int before = activity.getAdapter().getItemCount();
        for (int i = 0; i < 21; i++) { // the teacher sends 21 more: three pages in all
            JsonObject job = server.store().find("jobs", "jobId", "J1").deepCopy();
            job.addProperty("jobId", "J1-" + i);
            job.getAsJsonObject("jobBean").addProperty("jobId", "J1-" + i);
            server.store().add("jobs", job);
        }
        // A 600 px pull from near the top refreshes from the first page, which holds 10 rows once
        // 21 jobs are added.
        drag(refresh.getLayout(), 600);
        // With before + 21 jobs and ten per page, refresh gives 10, the next load 20, and the
        // third load the remaining before + 1, making before + 21.
        await(() -> activity.getAdapter().getItemCount() == 10);
        assertSettled(activity);
        // A 3000 px drag upward from near the bottom scrolls to the end and starts loading the
        // next page.
        drag(refresh.getLayout(), -3000);
        await(() -> activity.getAdapter().getItemCount() == 20);
        assertSettled(activity);
        drag(refresh.getLayout(), -3000);
        await(() -> activity.getAdapter().getItemCount() == before + 21);
    }

    /** The refresh or load has ended: the list is back in place, ready to be pulled or scrolled again. */
    private static void assertSettled(BasePaperJobListActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's or footer's closing animation
        assertEquals(RefreshState.None, activity.getRefreshLayout().getState());
        assertEquals(0, activity.getRecyclerView().getTranslationY(), 0);
    }

    /** A finger drawn over the view by dy pixels (down when positive), a step each frame, then lifted. */
    private static void drag(View view, int dy) {
        // Every event uses this down time, as one MotionEvent gesture requires.
        long down = SystemClock.uptimeMillis();
        // Starts 10 px below the top for a downward pull and 10 px above the bottom for an upward
        // one, so the drag runs across the view.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each after 16 ms of main looper time, so the refresh layout sees a gesture
        // spread over frames; for dy 600 each step adds 60 px.
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        // Lifting at the full distance ends the gesture, and the layout then decides whether to
        // refresh or load.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
