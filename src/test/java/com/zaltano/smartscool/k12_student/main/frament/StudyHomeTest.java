/*
 * Tests the study home fragment, the workbench, the timetable and the mine tab with the
 * ServerRule's data. The @Before sets user id 3001 and a current semester in the preferences. show
 * hosts a fragment in a plain app activity, while main walks from the launcher through login with
 * StartTour's helpers when a test needs the real main screen, its semesters or its signed-in user.
 * await pumps the looper in 20 ms steps, and text finds the first shown TextView whose text starts
 * with a prefix, which the tests use both to wait for content and to find what to tap.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.StartTour;
import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.smartscool.k12_student.main.user.HealthReportActivity;
import com.zaltano.smartscool.k12_student.main.user.MyProfileActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/** The study home (38 module badges, 39 corrected-homework banner, 40 health-report reminder), the workbench (41) and the timetable (42), which no tab shows, each hosted in an app screen; and the mine tab's learning situation (95); on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyHomeTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The activity whose started intents the tests read; show and main each replace it with the
     * screen they build.
     */
    private AppCompatActivity host;

    @Before
    public void signedInForTheSemester() {
        MyApplication.getInstance().setUserId("3001");
        // Stored before any fragment is built, so the screens start out on this semester.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\",\"name\":\"2026 上学期\"}");
    }

    private View show(Fragment tab) {
        // Granted before the host is built, so a check for it finds it allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // YsAnalysisWebView serves only as an AppCompatActivity to host the fragment; about:blank
        // gives it a url extra without any network load.
        host = Robolectric.buildActivity(YsAnalysisWebView.class, new Intent().putExtra("url", "about:blank")).setup().get();
        // commitNow attaches synchronously, so the fragment's view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    /** Waits for the stand-in's answers, letting frames pass so the grids lay out their cells. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 10 ms real sleep and 20 ms of looper time, about 3 s real and 6
        // s virtual, before the assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    static TextView text(View view, String prefix) {
        // isShown rules out texts under a hidden ancestor; the view itself is tested before its
        // children, so the search returns the first match depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        // For a view that is not a ViewGroup the loop ends at once and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void studyHomeShowsTheModulesWithUnfinishedBadgesAndSwitchesSemester() throws Exception {
        main(); // the signed-in student's semesters fill the switch
        StudyFragment home = new StudyFragment();
        show(home);
        RecyclerView grid = home.getContentViewBinding().recyclerView;
        await(() -> grid.getChildCount() > 3 && text(grid.getChildAt(0), "4") != null); // the seeded student's unfinished homework
        assertNotNull(text(grid.getChildAt(0), "作业"));
        assertNull(text(grid.getChildAt(3), "0")); // 答疑 has no badge
        await(() -> home.getAdapter().getItemCount() > 0);
        home.getView().getRootView().findViewById(R.id.iv_right).performClick(); // the semester switch: the earlier term has no homework
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits for the popup's list to show the earlier term before tapping it.
        await(() -> text(popup, "2025-2026学年 第二学期") != null);
        text(popup, "2025-2026学年 第二学期").performClick();
        await(() -> home.getAdapter().getItemCount() == 0);
        // The header now shows the chosen term.
        assertNotNull(text(home.getView(), "2025-2026学年 第二学期"));
        text(home.getView(), "未完成").performClick(); // the filter tapped is the one highlighted
        int green = home.getResources().getColor(R.color.bar_green);
        assertEquals(green, text(home.getView(), "未完成").getCurrentTextColor());
        assertNotEquals(green, text(home.getView(), "已完成").getCurrentTextColor());
    }

    @Test
    public void correctedHomeworkBannerOpensTheCorrectedPaper() throws Exception {
        StudyFragment home = new StudyFragment();
        show(home);
        // The banner text appears once the corrected homework has been loaded.
        await(() -> text(home.getView(), "你有1份作业已被批改") != null);
        home.getContentViewBinding().contentLayout.performClick();
        Intent paper = shadowOf(host).getNextStartedActivity(); // the single corrected paper opens directly, with its analysis
        assertEquals(StudentTestActivity.class.getName(), paper.getComponent().getClassName());
        assertTrue(paper.getBooleanExtra("isShowAnalysis", false));
    }

    @Test
    public void healthReportReminderOpensTheForm() throws Exception {
        show(new StudyFragment());
        // Waiting on the AlertDialog type lets the wait pass over any other kind of dialog shown
        // first.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button's click posted before the started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(HealthReportActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen, reached from the launcher through the privacy popup and the seeded student's login. */
    private MainActivity main() throws Exception {
        Activity welcome = StartTour.launch();
        // The same path as StartTour's test, except that the agreement box is ticked before the
        // credentials are typed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree).performClick();
        Activity login = StartTour.next(welcome, LoginActivity.class);
        login.findViewById(R.id.cb_agreement).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("student01");
        ((EditText) login.findViewById(R.id.et_password)).setText("Study@2026");
        login.findViewById(R.id.bt_login).performClick();
        // host is pointed at the main activity, so tests read started intents from it.
        host = (MainActivity) StartTour.next(login, MainActivity.class);
        return (MainActivity) host;
    }

    @Test
    public void workbenchOpensTheErrorBookAndPenSync() throws Exception {
        WorkbenchFragment workbench = new WorkbenchFragment();
        main().getSupportFragmentManager().beginTransaction().add(android.R.id.content, workbench).commitNow();
        // The pen-sync label appearing shows the workbench is filled; the taps below go to each
        // label's parent, the tile that holds the click.
        await(() -> text(workbench.getView(), "笔迹上传") != null);
        ((View) text(workbench.getView(), "错题本").getParent()).performClick();
        assertEquals(ErrorBookListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        ((View) text(workbench.getView(), "笔迹上传").getParent()).performClick();
        assertEquals(PenOfflineActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 95: the mine tab's overview of homework and exam counts and score rates; its header opens the profile. */
    @Test
    public void mineTabShowsTheLearningSituation() throws Exception {
        MainActivity main = main();
        // Index 3 is the mine tab, which the fragment manager finds by its tag once it is shown.
        main.tabHost.setCurrentTab(3);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        await(() -> mine.getContentViewBinding().levelText.getText().length() > 0);
        // Whatever their names, these four fields carry two counts and two percentages, compared
        // as one string so a failure shows all four.
        assertEquals("2 47% 2 65%", mine.getContentViewBinding().levelText.getText() + " " + mine.getContentViewBinding().pointsText.getText()
                + " " + mine.getContentViewBinding().titleText.getText() + " " + mine.getContentViewBinding().nameText.getText());
        ((View) text(mine.getView(), "李明").getParent()).performClick(); // the header with the student's name opens the profile
        // Tapping the name header started the profile screen.
        assertEquals(MyProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabOpensBeforeTheUserDataIsKept() {
        assertNotNull(show(new MineFragment())); // only the user id is known yet, as after a restart
    }

    @Test
    public void timetableShowsItsPage() {
        // Only the timetable's title is checked; no data is awaited.
        assertNotNull(text(show(new ScheduleFragment()), "课程表"));
    }
}
