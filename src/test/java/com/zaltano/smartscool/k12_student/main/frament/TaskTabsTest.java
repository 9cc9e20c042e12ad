package com.zaltano.smartscool.k12_student.main.frament;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.acc369common.ui.base.XueQingActivity;
import com.zaltano.smartscool.k12_student.study.file.MulFileInteractionActivity;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.smartscool.k12_student.study.answer.ReciteActivity;
import com.base.PullToRefreshFragment;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.study.homework.AiTaskDetialActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.IntStream;

import testsupport.ServerRule;

/** The study tabs' lists for the current semester: books and homework (job 19), a homework paper opened (22) and its PDFs shared (24), tasks (30) opened (31, 33, 35, 36 learning situation), their file downloaded and opened (32) or corrected (37), and exams (52) with an exam's analysis page (53) and report PDF shared (54); a book task's first chapter with my answered pages (29, the book-task tab as the app would host it), from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedInForTheSemester() throws Exception {
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
    }

    private AppCompatActivity host;

    private List<?> listOf(PullToRefreshFragment<?, ?, ?, ?> tab) throws InterruptedException {
        // The tabs sit in a bound app screen, as in the main shell (whose permission checks they use).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(YsAnalysisWebView.class, new Intent().putExtra("url", "about:blank")).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() > 0);
        return tab.getAdapter().getmDataList();
    }

    @Test
    public void bookTabListsTheExerciseBookAndOpensAHomeworkPaper() throws Exception {
        HomeBookListFragment tab = new HomeBookListFragment();
        List<?> items = listOf(tab);
        assertTrue(items.stream().anyMatch(book -> "B1".equals(((HomeBookBean) book).tmatrixTestBookId)));
        View row = new View(host);
        row.setId(R.id.item);
        row.setTag(items.stream().filter(item -> "j".equals(((HomeBookBean) item).type)).findFirst().get());
        tab.clickListener.onClick(row);
        assertEquals(StudentTestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        for (int button : new int[]{R.id.btn1, R.id.btn2}) { // the paper, then its analysis, as PDFs to share (job 24)
            row.setId(R.id.download);
            SystemClock.sleep(1000); // past the double-click guard
            tab.clickListener.onClick(row);
            SystemClock.sleep(1000);
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            awaitShared();
        }
    }

    @Test
    public void taskTabListsTasksAndOpensThem() throws Exception {
        server.store().find("jobs", "jobId", "J7").addProperty("emendState", true); // corrected by the teacher
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        assertEquals(ErrorBookPadActivity.class, open(tab, "J7", R.id.tv_emend));
        assertEquals(StudentTestActivity.class, open(tab, "J1", R.id.item));
        await(() -> "1".equals(server.store().find("jobs", "jobId", "J1").get("hasRead").getAsString()));
        assertEquals(AiTaskDetialActivity.class, open(tab, "J5", R.id.item));
        assertEquals(StudentAiModeActivity.class, open(tab, "J5", R.id.ll_challenge)); // job 34
    }

    /** Taps the control of a job's row in the list, as the user does, and returns the screen it starts. */
    private Class<?> open(TaskListFragemnt tab, String jobId, int viewId) throws Exception {
        List<?> jobs = tab.getAdapter().getmDataList();
        int position = IntStream.range(0, jobs.size()).filter(i -> jobId.equals(((Job) jobs.get(i)).jobBean.jobId)).findFirst().getAsInt();
        RecyclerView list = tab.getRecyclerView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        View control = list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
        assertTrue(control.isShown());
        control.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return Class.forName(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskTabOpensARecitationAndDownloadsAnAttachmentToOpenIt() throws Exception {
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        assertEquals(ReciteActivity.class, open(tab, "J6", R.id.item));
        assertEquals(MulFileInteractionActivity.class, open(tab, "J8", R.id.item));
    }

    @Test
    public void taskTabOpensTheLearningSituationPage() throws Exception {
        LoginPresent login = new LoginPresent(RuntimeEnvironment.getApplication());
        login.attachView(new BaseView<UserDataBean>() {
            public void onSuccess(UserDataBean user) {
                MyApplication.getInstance().setLoginUserData(user);
            }

            public void onError(boolean isServerError, String msg) {
            }

            public void onNoData(String msg) {
            }
        });
        login.login(new UserService.LoginRequestBean("student01", HashUtil.sha1Base64("Study@2026")));
        await(() -> MyApplication.getInstance().getUserData() != null);
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        assertEquals(XueQingActivity.class, open(tab, "J7", R.id.tv_xueqing));
    }

    @Test
    public void bookTaskTabOpensTheFirstChaptersAnsweredPages() throws Exception {
        BookTaskFragment tab = new BookTaskFragment();
        List<?> books = listOf(tab);
        View book = new View(host);
        book.setTag(books.get(0));
        tab.jobClickListener2.onClick(book);
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(StudentBookContentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examTabListsTheMidTermExamAndOpensItsAnalysis() throws Exception {
        ExamTaskListFragment tab = new ExamTaskListFragment();
        List<?> exams = listOf(tab);
        assertTrue(exams.stream().anyMatch(exam -> "E1".equals(((ExamTask) exam).examId)));
        View analyze = new View(host);
        analyze.setId(R.id.analyze);
        analyze.setTag(exams.get(0));
        tab.itemClickListener.onClick(analyze);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(YsAnalysisWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("type=e&subjectId=1&dataId=E1"));
        analyze.setId(R.id.download); // the exam report as a PDF to share (job 54)
        SystemClock.sleep(1000);
        tab.itemClickListener.onClick(analyze);
        awaitShared();
    }

    private void awaitShared() throws InterruptedException {
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
    }
}
