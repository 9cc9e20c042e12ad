/*
 * Tests the study tabs' list fragments against the ServerRule's store, which tests read and change
 * before a tab loads. The @Before fixes the user and semester; listOf hosts a tab in a plain
 * activity and waits for its first rows; rowOf and homework find the row a user sees for a list
 * item; open lays out the task list, taps a control in one job's row and returns the class of the
 * screen started, keeping its intent in opened. Shared PDFs are checked by awaitShared for the
 * chooser and by pdfText for their text. Some tests bind the list adapters directly with hand-made
 * JSON rows to check which buttons show when a row's job detail is missing.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.view.BaseView;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.acc369common.ui.base.XueQingActivity;
import com.zaltano.smartscool.k12_student.study.file.DocumentInteractionFragment;
import com.zaltano.smartscool.k12_student.study.file.MulFileInteractionActivity;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.smartscool.k12_student.study.answer.ReciteActivity;
import com.base.PullToRefreshFragment;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.exerciseBook.BookChapterSelectActivity;
import com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivity;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivityTest;
import com.zaltano.smartscool.k12_student.study.homework.AiTaskDetialActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import app.adapter.HomeBookAdapter;
import app.adapter.JobListAdapter;
import app.databinding.HomeJobItemBinding;
import app.databinding.ViewMulFileInteractionBinding;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testsupport.ServerRule;

/** The study tabs' lists for the current semester: books and homework (job 19, paged to the end; 作业本's books at once), a homework paper opened (22), its analysis page (23) and its PDFs shared (24), tasks (30) opened (31, 33, 35, 36 learning situation), their file downloaded and opened (32, a two-file task's later PDF too) or corrected (37), and exams (52) with an exam's analysis page (53) and report PDF shared (54); a book task's first chapter with my answered pages (29, the book-task tab as the app would host it), from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedInForTheSemester() throws Exception {
        // Every test starts as user 3001 in the stored semester; the exam test switches user
        // afterwards.
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
    }

    /**
     * The screen that hosts the tab under test; started intents are read from it.
     */
    private AppCompatActivity host;

    private List<?> listOf(PullToRefreshFragment<?, ?, ?, ?> tab) throws InterruptedException {
        // The tabs sit in a bound app screen, as in the main shell (whose permission checks they use).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A web-view screen used only as an AppCompatActivity host; about:blank keeps it off the
        // network.
        host = Robolectric.buildActivity(YsAnalysisWebView.class, new Intent().putExtra("url", "about:blank")).setup().get();
        // commitNow attaches the tab synchronously, which starts its first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Returns once the first page has reached the adapter.
        await(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() > 0);
        return tab.getAdapter().getmDataList();
    }

    @Test
    public void bookTabListsTheExerciseBookAndOpensAHomeworkPaper() throws Exception {
        // The answer goes straight to the server's save endpoint before the tab loads, so J1's row
        // starts out answered.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "preview/saveAnswerApi").post(RequestBody.create(MediaType.get("application/json"),
                "{\"jobId\":\"J1\",\"savetype\":\"s\",\"answerlist\":[{\"questionId\":\"q101\",\"answerSet\":\"A\"}]}")).build()).execute().close(); // J1 handed in
        JsonObject second = server.store().find("books", "tmatrixTestBookId", "B1").deepCopy(); // 2 books and 21 homework: three pages
        second.addProperty("tmatrixTestBookId", "B2");
        server.store().add("books", second);
        // Fifteen copies with ids J1-0 to J1-14; both the row's jobId and its jobBean's are
        // changed, since rows are matched on jobBean.jobId.
        for (int i = 0; i < 15; i++) {
            JsonObject job = server.store().find("jobs", "jobId", "J1").deepCopy();
            job.addProperty("jobId", "J1-" + i);
            job.getAsJsonObject("jobBean").addProperty("jobId", "J1-" + i);
            job.getAsJsonObject("jobBean").addProperty("createTime", -100 - i); // older than the seed's homework
            server.store().add("jobs", job);
        }
        HomeBookListFragment tab = new HomeBookListFragment();
        List<?> items = listOf(tab);
        // J1's row shows the answered state after the save above.
        assertEquals("已作答", ((TextView) rowOf(tab.getRecyclerView(), items, homework(items, "J1")).findViewById(R.id.answerState)).getText().toString());
        Object book = items.stream().filter(item -> "B1".equals(((HomeBookBean) item).tmatrixTestBookId)).findFirst().get();
        View card = rowOf(tab.getRecyclerView(), items, book);
        // The B1 card reports 3 of its 4 questions finished.
        assertEquals("完成题数：3/4", ((android.widget.TextView) card.findViewById(R.id.tv_finishSum)).getText().toString());
        card.findViewById(R.id.item).performClick(); // the book's card (job 20)
        assertEquals(BookChapterSelectActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        View paper = rowOf(tab.getRecyclerView(), items, homework(items, "J2")); // handed in, with two of its three answers wrong
        SystemClock.sleep(1000); // past the double-click guard
        paper.findViewById(R.id.item).performClick();
        // Tapping the handed-in paper opens the answer screen.
        assertEquals(StudentTestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        SystemClock.sleep(1000);
        // The analysis button is shown for this handed-in paper.
        assertTrue(paper.findViewById(R.id.analyze).isShown());
        paper.findViewById(R.id.analyze).performClick(); // the homework's analysis page (job 23), at the address of server.properties
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").startsWith("http://127.0.0.1:8360/k12/static/resource/index.html"));
        for (int button : new int[]{R.id.btn1, R.id.btn2}) { // the paper, then its analysis, as PDFs to share (job 24)
            SystemClock.sleep(1000);
            paper.findViewById(R.id.download).performClick();
            SystemClock.sleep(1000);
            // btn1 or btn2 on the latest dialog chooses which PDF is made, and each choice ends in
            // a share.
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            awaitShared();
        }
        // The last download is the analysis PDF: with two of three answers wrong, 1/3 rounds to
        // 33% and the wrong count is 2.
        assertTrue(pdfText(tab.downloadFilePath).contains("\n正确率：33%  错题数：2\n"));
        // Kept to check later that no further page loads under the type filter.
        RefreshLayout refresh = tab.getRefreshLayout();
        // 22 rows after page 2 and 23 after page 3: the 2 books and all 21 homework, the last page
        // holding the single remaining one.
        pullsToTheEnd(tab, 22, 23); // pages 2 and 3, the last with the 21st homework
        for (int i = 3; i <= 11; i++) { // 11 books under 作业本 (the type filter): unpaged, all at once, then no more
            JsonObject more = second.deepCopy();
            more.addProperty("tmatrixTestBookId", "B" + i);
            server.store().add("books", more);
        }
        // A pause past the double-click guard before tapping the subtitle.
        SystemClock.sleep(1000);
        tab.getContentViewBinding().tvSubtitle.performClick();
        // Row 2 of the popup's list chooses the book type.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.period), 2).findViewById(R.id.text).performClick();
        // All 11 books arrive in one answer.
        await(() -> tab.getAdapter().getItemCount() == 11);
        // Lets the footer's animation finish before load-more is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoLoadMore reports that no load started, since the filtered list is complete.
        assertFalse(refresh.autoLoadMore());
        SystemClock.sleep(1000); // back to 全部类型: 11 books in front of page 1's homework, then the 21 homework each once
        tab.getContentViewBinding().tvSubtitle.performClick();
        // Row 0 of the same list chooses all types again.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.period), 0).findViewById(R.id.text).performClick();
        // 21 rows: the 11 books plus page 1's 10 homework.
        await(() -> tab.getAdapter().getItemCount() == 21);
        // 31 after page 2 and 32 after page 3: the 11 books plus all 21 homework.
        pullsToTheEnd(tab, 31, 32);
        // Counting distinct job ids among the homework rows shows no page was loaded twice or
        // skipped: exactly 21 remain.
        assertEquals(21, tab.getAdapter().getmDataList().stream().filter(item -> "j".equals(((HomeBookBean) item).type)).map(item -> ((HomeBookBean) item).jobBean.jobId).distinct().count());
    }

    /** Pulled up page by page to these row counts, then no more. */
    private static void pullsToTheEnd(HomeBookListFragment tab, int... counts) throws InterruptedException {
        // Each expected count needs autoLoadMore to report that it started a load.
        for (int rows : counts) {
            assertTrue(tab.getRefreshLayout().autoLoadMore());
            await(() -> tab.getAdapter().getItemCount() == rows);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer's closing animation
            // State None shows the load has finished instead of still loading.
            assertEquals(RefreshState.None, tab.getRefreshLayout().getState());
        }
        // After the last page a further pull starts nothing.
        assertFalse(tab.getRefreshLayout().autoLoadMore());
    }

    private static Object homework(List<?> items, String jobId) {
        // Throws NoSuchElementException when no homework row has that job id.
        return items.stream().filter(item -> "j".equals(((HomeBookBean) item).type) && jobId.equals(((HomeBookBean) item).jobBean.jobId)).findFirst().get();
    }

    /** The lines of text a PDF made by the stand-in shows. */
    private static String pdfText(String path) throws Exception {
        // Read as ISO-8859-1 so every byte becomes exactly one char; each <hex> Tj operand holds
        // one line of text as UTF-16 code units of four hex digits.
        Matcher line = Pattern.compile("<([0-9A-F]*)> Tj").matcher(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1));
        StringBuilder text = new StringBuilder();
        while (line.find()) {
            // Every four hex digits become one char, so a group of eight digits yields two
            // characters.
            for (int i = 0; i < line.group(1).length(); i += 4) {
                text.append((char) Integer.parseInt(line.group(1).substring(i, i + 4), 16));
            }
            // One newline after each operand, so a contains check with newlines on both sides
            // matches whole lines.
            text.append('\n');
        }
        return text.toString();
    }

    /** The row a user sees for this item of the tab's list. */
    private static View rowOf(MultipleStatusRecycleRecylerview list, List<?> items, Object item) {
        // The item's index in the data list is used as its adapter position.
        return row(list.getRecyclerView(), items.indexOf(item));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the headers' texts get their real widths
    public void taskTabListsTasksAndOpensThem() throws Exception {
        // The store is changed before the tab loads, so the list request already sees J7 as
        // corrected.
        server.store().find("jobs", "jobId", "J7").addProperty("emendState", true); // corrected by the teacher
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        tab.examTab.performClick(); // 考试, then back by the 作业 header
        // Lets the switch to the exam list settle before the homework header is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        StudentTestActivityTest.assertTappable(tab.homeworkTab);
        tab.homeworkTab.performClick();
        // Tapping the homework header leaves exam mode.
        assertFalse(tab.examMode);
        // A corrected job's emend button opens the error-book pad.
        assertEquals(ErrorBookPadActivity.class, open(tab, "J7", R.id.tv_emend));
        assertEquals(StudentTestActivity.class, open(tab, "J1", R.id.item));
        // Opening J1 marks it read: the server's stored job gets hasRead 1.
        await(() -> "1".equals(server.store().find("jobs", "jobId", "J1").get("hasRead").getAsString()));
        assertEquals(AiTaskDetialActivity.class, open(tab, "J5", R.id.item));
        // J5's challenge button opens the AI mode instead of the task detail.
        assertEquals(StudentAiModeActivity.class, open(tab, "J5", R.id.ll_challenge)); // job 34
    }

    /**
     * The intent of the screen open last started, for tests that build that screen next.
     */
    private Intent opened;

    /** Taps the control of a job's row in the list, as the user does, and returns the screen it starts (its intent in opened). */
    private Class<?> open(TaskListFragemnt tab, String jobId, int viewId) throws Exception {
        List<?> jobs = tab.getAdapter().getmDataList();
        // The position is found by jobBean.jobId; getAsInt throws when no job has that id.
        int position = IntStream.range(0, jobs.size()).filter(i -> jobId.equals(((Job) jobs.get(i)).jobBean.jobId)).findFirst().getAsInt();
        RecyclerView list = tab.getRecyclerView().getRecyclerView();
        // Laid out 1000 by 20000 px so every row is bound; findViewHolderForAdapterPosition
        // returns null for a position that has no bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        View control = list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
        // The control has to be visible to the user before it is tapped.
        assertTrue(control.isShown());
        control.performClick();
        // Waits with peek, then takes the intent, so the next open sees an empty queue.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        opened = shadowOf(host).getNextStartedActivity();
        // Loaded by name so callers can compare classes.
        return Class.forName(opened.getComponent().getClassName());
    }

    @Test
    public void taskRowsWithoutJobDetailOrReusedShowTheirButtons() {
        // The adapter is exercised without any list fragment.
        AppCompatActivity screen = Robolectric.buildActivity(YsAnalysisWebView.class, new Intent().putExtra("url", "about:blank")).setup().get();
        Gson gson = new Gson();
        // Three rows: an a-type challenge, an f-type file to read, and a corrected t-type sent
        // without its jobBean.
        List<Job> jobs = Arrays.asList(gson.fromJson("{\"type\":\"a\",\"finishState\":\"begin\",\"isAllowDoPaper\":\"beginAnswer\",\"jobBean\":{\"name\":\"闯关\"}}", Job.class),
                gson.fromJson("{\"type\":\"f\",\"finishState\":\"begin\",\"jobBean\":{\"name\":\"课文\"}}", Job.class),
                gson.fromJson("{\"type\":\"t\",\"finishState\":\"end\",\"emendState\":true}", Job.class)); // corrected, sent without its detail
        JobListAdapter adapter = new JobListAdapter(screen, jobs, R.layout.adapter_task_list_item, null);
        // One holder is reused for all three binds, as a recycled row would be.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // the row that showed the challenge now shows a file to read
        // After reuse, the file row shows its answer button.
        assertEquals(View.VISIBLE, adapter.binding.answerButton.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        // The corrected row shows its emend button even without job detail.
        assertEquals(View.VISIBLE, adapter.binding.emendButton.getVisibility());
    }

    @Test
    public void homeworkRowsWithoutJobDetailAreShown() {
        AppCompatActivity screen = Robolectric.buildActivity(YsAnalysisWebView.class, new Intent().putExtra("url", "about:blank")).setup().get();
        Gson gson = new Gson();
        List<HomeBookBean> rows = Arrays.asList(gson.fromJson("{\"type\":\"j\",\"finishState\":\"begin\",\"jobBean\":{\"name\":\"作业\"}}", HomeBookBean.class),
                gson.fromJson("{\"type\":\"j\",\"finishState\":\"begin\"}", HomeBookBean.class)); // sent without its detail
        HomeBookAdapter adapter = new HomeBookAdapter(screen, rows, R.layout.adapter_homebook_item_layout, null);
        // The holder is created for row 1's view type, the row without a jobBean, so it matches
        // the row bound.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        // The date is shown even without job detail.
        assertEquals(View.VISIBLE, ((HomeJobItemBinding) holder.getBinding()).tvDate.getVisibility());
    }

    @Test
    public void taskTabOpensARecitationAndDownloadsAnAttachmentToOpenIt() throws Exception {
        JsonObject pair = server.store().find("jobs", "jobId", "J8").deepCopy(); // J11: a picture, then a PDF not yet downloaded
        JsonObject picture = JsonParser.parseString("{\"fileBean\":{\"fileId\":\"p1\",\"serverFileId\":\"@server/files/page-1.png\",\"suffixName\":\"png\"}}").getAsJsonObject();
        // J8's first file, renamed to f3, becomes the PDF of J11, so it is not yet on disk.
        JsonObject pdf = pair.getAsJsonArray("fileBeanList").get(0).getAsJsonObject();
        pdf.getAsJsonObject("fileBean").addProperty("fileId", "f3");
        pair.addProperty("jobId", "J11");
        pair.getAsJsonObject("jobBean").addProperty("jobId", "J11");
        // Both the job's own fileBean and its fileBeanList are set, the picture first and the PDF
        // second.
        pair.add("fileBean", picture.get("fileBean"));
        pair.add("fileBeanList", new JsonArray());
        pair.getAsJsonArray("fileBeanList").add(picture);
        pair.getAsJsonArray("fileBeanList").add(pdf);
        server.store().add("jobs", pair);
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        // J6 opens the recitation screen.
        assertEquals(ReciteActivity.class, open(tab, "J6", R.id.item));
        // J8 opens the file screen, whose intent is kept in opened.
        assertEquals(MulFileInteractionActivity.class, open(tab, "J8", R.id.item));
        MulFileInteractionActivity file = Robolectric.buildActivity(MulFileInteractionActivity.class, opened).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(file).getLastRequestedPermission(); // the PDF page asks to read the file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions); // the user allows it
        // Calls the result callback directly with the granted results, as the system would after
        // the user allows.
        file.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ViewGroup office = file.findViewById(R.id.local_office_view); // the pager's page: the document reader (its stand-in in stubs/) shows the file
        // The reader's first child shows a text starting with the file name f2.pdf and a newline.
        assertTrue(((TextView) ((ViewGroup) office.getChildAt(0)).getChildAt(0)).getText().toString().startsWith("f2.pdf\n"));
        // A pause past the double-click guard before the next row is tapped.
        SystemClock.sleep(1000);
        assertEquals(MulFileInteractionActivity.class, open(tab, "J11", R.id.item));
        MulFileInteractionActivity files = Robolectric.buildActivity(MulFileInteractionActivity.class, opened).setup().get();
        // The PDF page is found among the fragments before its indicator is tapped.
        Fragment pdfPage = files.getSupportFragmentManager().getFragments().stream().filter(DocumentInteractionFragment.class::isInstance).findFirst().get();
        ((ViewMulFileInteractionBinding) files.getContentViewBinding()).llIndicator.getChildAt(1).performClick(); // the second file, the PDF: downloaded, then shown
        // Where the downloaded PDF is expected, in the app's download folder under its file id.
        File downloaded = new File(ParamsKey.DOWNLOAD_PATH + "f3.pdf");
        ViewGroup page = pdfPage.getView().findViewById(R.id.local_office_view);
        // Waits until the file exists and the reader shows its name followed by its size as
        // Formatter.formatFileSize prints it.
        await(() -> downloaded.exists() && page.getChildCount() > 0 && ("f3.pdf\n" + Formatter.formatFileSize(files, downloaded.length())).equals(((TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getText().toString()));
    }

    @Test
    public void taskTabOpensTheLearningSituationPage() throws Exception {
        // Logs in through the presenter instead of the screens; onSuccess keeps the user data in
        // the application before the tab loads.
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
        // The presenter receives the password as a SHA-1 hash in Base64, not as plain text.
        login.login(new UserService.LoginRequestBean("student01", HashUtil.sha1Base64("Study@2026")));
        await(() -> MyApplication.getInstance().getUserData() != null);
        TaskListFragemnt tab = new TaskListFragemnt();
        listOf(tab);
        // The learning-situation control in J7's row opens XueQingActivity.
        assertEquals(XueQingActivity.class, open(tab, "J7", R.id.tv_xueqing));
    }

    @Test
    public void bookTaskTabOpensTheFirstChaptersAnsweredPages() throws Exception {
        BookTaskFragment tab = new BookTaskFragment();
        List<?> books = listOf(tab);
        // Taps the first book's row.
        rowOf(tab.getRecyclerView(), books, books.get(0)).performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(StudentBookContentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examTabListsTheMidTermExamAndOpensItsAnalysis() throws Exception {
        MyApplication.getInstance().setUserId("3002"); // scored in the mid-term, without a job of their own
        ExamTaskListFragment tab = new ExamTaskListFragment();
        List<?> exams = listOf(tab);
        // The mid-term exam is picked by its examId, not by its position.
        Object midTerm = exams.stream().filter(exam -> "E1".equals(((ExamTask) exam).examId)).findFirst().get();
        View row = rowOf(tab.getRecyclerView(), exams, midTerm);
        row.findViewById(R.id.analyze).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(YsAnalysisWebView.class.getName(), page.getComponent().getClassName());
        // The url ends with the exam's type, subject and id parameters.
        assertTrue(page.getStringExtra("url").endsWith("type=e&subjectId=1&dataId=E1"));
        assertTrue(page.getStringExtra("url").startsWith("http://127.0.0.1:8360/k12/static/resource/index.html"));
        SystemClock.sleep(1000);
        row.findViewById(R.id.download).performClick(); // the exam report as a PDF to share (job 54)
        awaitShared();
        // The report PDF holds the score out of the total, the rate and the wrong count as
        // separate lines.
        assertTrue(pdfText(tab.pdfPath).contains("\n得分：40.0 / 50.0\n正确率：75%  错题数：1\n"));
        SystemClock.sleep(1000);
        row.performClick(); // the exam's score report (job 55)
        assertEquals(ExamDetialActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private void awaitShared() throws InterruptedException {
        // The chooser starts after the PDF has been made, so it is waited for before being read.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
    }
}
